/*
 * Process-wide singleton holding one int flag that starts at 0, is set to 1 by markDone and is
 * read back by getFlag.
 */
package gaia.home;

/**
 * 标志管理
 */
public class HomeFlags {
    private static HomeFlags instance = null;

    /**
     * The null test is repeated inside the class lock, so two threads that both pass the outer
     * test still build only one instance.
     */
    public static HomeFlags getInstance() {
        if (instance == null) {
            synchronized (HomeFlags.class) {
                if (instance == null) {
                    instance = new HomeFlags();
                }
            }
        }
        return instance;
    }

    private int flag = 0;
    private HomeFlags() {
    }

    /**
     * 参数未使用，标志总是置为1
     */
    public final void markDone(int layoutId) {
        this.flag = 1;
    }

    /**
     * 获取标志
     *
     * @return 标志
     */
    public final int getFlag() {
        return this.flag;
    }
}
