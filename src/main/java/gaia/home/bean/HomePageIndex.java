package gaia.home.bean;

/**
 * Nothing here rejects values outside 0 to 2.
 */
public class HomePageIndex {
    /**
     * 0 首页
     * 1 接待
     * 2 消息
     */
    public int index;
}
