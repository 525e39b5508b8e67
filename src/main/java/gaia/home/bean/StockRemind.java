/*
 * Holds totals for orders that can be placed: total amount, item count and SKU count.
 */
package gaia.home.bean;

import java.math.BigDecimal;

/**
 * 可以下的单子的数量
 */
public final class StockRemind {
    /**
     * 可下订单的总金额
     */
    private BigDecimal totalAmount;
    /**
     * 总的商品数量
     */
    private int totalNums;
    /**
     * 总的商品SKU数量
     */
    private Integer totalSkuNums;

    /**
     * Starts totalAmount at BigDecimal.ZERO and totalSkuNums at 0, so both read back non-null
     * before any setter is called. totalNums is an int and is already 0, so all three totals start
     * at zero.
     */
    public StockRemind() {
        this.totalSkuNums = Integer.valueOf(0);
        this.totalAmount = BigDecimal.ZERO;
    }

    public final BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public final int getTotalNums() {
        return this.totalNums;
    }

    public final Integer getTotalSkuNums() {
        return this.totalSkuNums;
    }

    public final void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setTotalNums(int totalNums) {
        this.totalNums = totalNums;
    }

    public final void setTotalSkuNums(Integer totalSkuNums) {
        this.totalSkuNums = totalSkuNums;
    }
}
