package com.bumptech.glide.i.a;

/**
 * Provides tracking of an object's state to find out whether it's been released.
 */
public abstract class e {

    /**
     * A private constructor means only nested classes can extend this.
     */
    private e() {
    }

    /**
     * Each call returns a new tracker that starts unreleased.
     */
    public static e a() {
        return new a_2();
    }

    /**
     * Package-private, so only code in this package toggles the released flag.
     */
    abstract void a(boolean released);

    /**
     * Throw an exception if the object has already been released.
     *
     */
    public abstract void b();

    static final class a_2 extends e {
        //在多线程并发中必须使用volatile解决可见性问题，否则线程中会使用自己的缓存副本，到最后都不会被改变
        private volatile boolean a;

        @Override
        public void a(boolean released) {
            this.a = released;
        }

        @Override
        public void b() {
            if (a) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
