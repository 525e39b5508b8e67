/*
 * Wraps one unread count, set at construction and still writable through the public num field.
 */
package gaia.home.bean;

/**
 * 红点的未读数字数
 */
public class RedNum {
    public int num;

    public RedNum(int num) {
        this.num = num;
    }
}
