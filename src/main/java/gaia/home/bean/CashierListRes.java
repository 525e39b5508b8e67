/*
 * Pricing summary for a set of products: the product list, a total count and several BigDecimal
 * amounts. These are the total, the pay amount, and the bargain, full-subtraction, promotion, VIP
 * and total-subtraction amounts. Each value is stored as received. Nothing here adds them up or
 * checks that payAmount matches the total less the discounts.
 */
package gaia.home.bean;

import java.math.BigDecimal;
import java.util.List;

public final class CashierListRes {
    private BigDecimal bargainAmount;
    private BigDecimal fullSubtractionAmount;
    private BigDecimal payAmount;
    /**
     * Declared with a wildcard so setProducts accepts a list of any ProductDetail subtype;
     * getProducts returns that same list cast to List<ProductDetail>.
     */
    private List<? extends ProductDetail> products;
    private BigDecimal promotionAmount;
    private BigDecimal totalAmount;
    /**
     * Boxed Integer, null when unset, and not counted from the products list.
     */
    private Integer totalNum;
    /**
     * Stored apart from the separate discount fields; no sum is formed here.
     */
    private BigDecimal totalSubtractionAmount;
    private BigDecimal vipAmount;

    /**
     * Getters return stored values unchanged, null included.
     */
    public final BigDecimal getBargainAmount() {
        return this.bargainAmount;
    }

    public final BigDecimal getFullSubtractionAmount() {
        return this.fullSubtractionAmount;
    }

    public final BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public final List<ProductDetail> getProducts() {
        return (List<ProductDetail>) this.products;
    }

    public final BigDecimal getPromotionAmount() {
        return this.promotionAmount;
    }

    public final BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public final Integer getTotalNum() {
        return this.totalNum;
    }

    public final BigDecimal getTotalSubtractionAmount() {
        return this.totalSubtractionAmount;
    }

    public final BigDecimal getVipAmount() {
        return this.vipAmount;
    }

    /**
     * Setters store whatever they are given, with no rounding or scale change.
     */
    public final void setBargainAmount(BigDecimal bargainAmount) {
        this.bargainAmount = bargainAmount;
    }

    public final void setFullSubtractionAmount(BigDecimal fullSubtractionAmount) {
        this.fullSubtractionAmount = fullSubtractionAmount;
    }

    public final void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public final void setProducts(List<? extends ProductDetail> products) {
        this.products = products;
    }

    public final void setPromotionAmount(BigDecimal promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public final void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public final void setTotalSubtractionAmount(BigDecimal totalSubtractionAmount) {
        this.totalSubtractionAmount = totalSubtractionAmount;
    }

    public final void setVipAmount(BigDecimal vipAmount) {
        this.vipAmount = vipAmount;
    }
}
