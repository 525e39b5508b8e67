/*
 * Summary of one cashier sales order: its id, order number and product count, plus the order,
 * bargain, full-subtraction, promotion and member amounts. Fields are private and reached through
 * final accessors that store and return values unchanged.
 */
package gaia.home.response;

import java.math.BigDecimal;

public final class CashierSaleOrderRes {

    /**
     * Amounts use BigDecimal so currency keeps an exact decimal scale, and each is null until set.
     */
    private BigDecimal bargainAmount;

    private BigDecimal fullSubtractionAmount;

    /**
     * Boxed id, so an order not yet identified reads as null.
     */
    private Long id;

    private BigDecimal orderAmount;

    /**
     * Boxed count, so an absent value reads as null, not 0.
     */
    private Integer proNum;

    private BigDecimal promotionAmount;

    /**
     * The order number is kept as a string, apart from the numeric id.
     */
    private String salesOrderNo;

    private BigDecimal vipAmount;


    public final BigDecimal getBargainAmount() {
        return this.bargainAmount;
    }


    public final BigDecimal getFullSubtractionAmount() {
        return this.fullSubtractionAmount;
    }


    public final Long getId() {
        return this.id;
    }


    public final BigDecimal getOrderAmount() {
        return this.orderAmount;
    }


    public final Integer getProNum() {
        return this.proNum;
    }


    public final BigDecimal getPromotionAmount() {
        return this.promotionAmount;
    }


    public final String getSalesOrderNo() {
        return this.salesOrderNo;
    }


    public final BigDecimal getVipAmount() {
        return this.vipAmount;
    }


    public final void setBargainAmount(BigDecimal bargainAmount) {
        this.bargainAmount = bargainAmount;
    }


    public final void setFullSubtractionAmount(BigDecimal fullSubtractionAmount) {
        this.fullSubtractionAmount = fullSubtractionAmount;
    }


    public final void setId(Long id) {
        this.id = id;
    }


    public final void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }


    public final void setProNum(Integer proNum) {
        this.proNum = proNum;
    }


    public final void setPromotionAmount(BigDecimal promotionAmount) {
        this.promotionAmount = promotionAmount;
    }


    public final void setSalesOrderNo(String salesOrderNo) {
        this.salesOrderNo = salesOrderNo;
    }


    public final void setVipAmount(BigDecimal vipAmount) {
        this.vipAmount = vipAmount;
    }

}
