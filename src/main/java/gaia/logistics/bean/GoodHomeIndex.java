/*
 * Wraps one int index in an object so it travels as a single value.
 */
package gaia.logistics.bean;

public class GoodHomeIndex {
    public int index;

    public GoodHomeIndex(int index) {
        this.index = index;
    }
}
