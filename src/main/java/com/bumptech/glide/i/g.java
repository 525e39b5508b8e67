/*
 * Key made of two or three classes that compares and hashes them together, with the third one
 * allowed to be null. The setters overwrite the fields in place, so one instance can be refilled
 * and used for another lookup.
 */
package com.bumptech.glide.i;

/**
 * 使用两个或三个key来查找对象的简单类
 */
public final class g {
    private Class<?> a;
    private Class<?> b;
    private Class<?> c;

    public g() {  }

    public g(Class<?> first, Class<?> second) {
        this.a(first, second, null);
    }

    public g(Class<?> first, Class<?> second, Class<?> third) {
        this.a(first, second, third);
    }

    public final void a(Class<?> first, Class<?> second) {
        this.a(first, second, null);
    }

    public final void a(Class<?> first, Class<?> second, Class<?> third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && this.getClass() == other.getClass()) {
            g multiClassKey = (g)other;
            // The first and second classes must be non-null here, because equals is called on them
            // directly; a key made with the no-argument constructor and never set throws
            // NullPointerException.
            return !this.a.equals(multiClassKey.a)?false:(!this.b.equals(multiClassKey.b)?false:h.a(this.c, multiClassKey.c));
        } else {
            return false;
        }
    }

    public final int hashCode() {
        int result = this.a.hashCode();
        result = 31 * result + this.b.hashCode();
        // A null third class adds 0, so a two-class key gets the same hash as a three-class key
        // whose third class hashes to 0.
        result = 31 * result + (this.c != null?this.c.hashCode():0);
        return result;
    }

    public final String toString() {
        return "MultiClassKey{first=" + this.a + ", second=" + this.b + '}';
    }

}
