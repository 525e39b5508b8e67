/*
 * Static BigDecimal arithmetic: the outer methods delegate to the nested Arithmetic class, whose
 * methods call BigDecimal directly; INSTANCE and Companion are the same Arithmetic object.
 */
package gaia.util;

import java.math.BigDecimal;

public final class BigDecimalOps {

  public static final Arithmetic INSTANCE = new Arithmetic();
  public static final Arithmetic Companion = INSTANCE;

  // The same operations on the outer class, as Kotlin callers write them.

  public static BigDecimal multiply(BigDecimal value1, int b) {
    return Arithmetic.multiply(value1, b);
  }

  public static BigDecimal add(BigDecimal value1, BigDecimal value2) {
    return Arithmetic.add(value1, value2);
  }

  public static BigDecimal subtract(BigDecimal value1, BigDecimal value2) {
    return Arithmetic.subtract(value1, value2);
  }

  public  static final class Arithmetic {

    private Arithmetic() {
    }

    public static BigDecimal multiply(BigDecimal value1,int b) {
      // The int becomes a BigDecimal of scale 0, so the product keeps value1's scale: 1.50 times 3
      // gives 4.50. A null value1 throws NullPointerException.
      return value1.multiply(new BigDecimal(b));
    }

    public static BigDecimal add(BigDecimal value1,BigDecimal value2) {
      return value1.add(value2);
    }

    public static BigDecimal subtract(BigDecimal value1,BigDecimal value2) {
      return value1.subtract(value2);
    }
    
  }
}
