/*
 * Presale order result with id, order amount, presale order serial and product count, held in
 * private fields behind final accessors.
 */
package gaia.home.response;

import java.math.BigDecimal;

public final class SaleOrderRes {

    private Long id;

    /**
     * BigDecimal keeps the amount exact; null until set.
     */
    private BigDecimal orderAmount;

    private String presaleOrderSn;

    /**
     * Boxed count, so an unset value reads as null.
     */
    private Integer proNum;


    public final Long getId() {
        return this.id;
    }


    public final BigDecimal getOrderAmount() {
        return this.orderAmount;
    }


    public final String getPresaleOrderSn() {
        return this.presaleOrderSn;
    }


    public final Integer getProNum() {
        return this.proNum;
    }


    public final void setId(Long id) {
        this.id = id;
    }


    public final void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }


    public final void setPresaleOrderSn(String presaleOrderSn) {
        this.presaleOrderSn = presaleOrderSn;
    }


    public final void setProNum(Integer proNum) {
        this.proNum = proNum;
    }
}
