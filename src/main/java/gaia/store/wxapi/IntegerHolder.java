/*
 * Holds one Integer, possibly null, set only by the constructor and read back unchanged.
 */
package gaia.store.wxapi;

public final class IntegerHolder {
  private Integer value;

  public IntegerHolder(Integer value) {
    this.value = value;
  }

  public final Integer getValue() {
    return value;
  }
}
