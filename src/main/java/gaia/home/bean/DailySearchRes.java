/*
 * One search result item: product id, name, brand, images, prices and promotion flags, kept
 * through plain getters and setters. Price fields use two types: price and money are Float, while
 * promotionPrice and tagPrice are BigDecimal. Arithmetic that mixes them therefore needs an
 * explicit conversion.
 */
package gaia.home.bean;

import java.math.BigDecimal;
import java.util.List;

public final class DailySearchRes {
    /**
     * bargain, fullSubtraction and promotion are primitive booleans, so they read false when
     * unset; their getters use the get prefix rather than is.
     */
    private boolean bargain;
    private Long brandId;
    private String brandName;
    /**
     * cycle is free text; nothing here parses it.
     */
    private String cycle;
    private boolean fullSubtraction;
    private Long id;
    /**
     * money and price are boxed Float, so they can be null, and unboxing a null throws.
     */
    private Float money;
    private String name;
    private Float price;
    /**
     * Image list as received; may be null and is returned without copying.
     */
    private List<String> productImages;
    private boolean promotion;
    private BigDecimal promotionPrice;
    /**
     * Remarks list; may be null, and nothing ties its contents to the promotion flag.
     */
    private List<String> promotionRemark;
    private BigDecimal tagPrice;

    public final boolean getBargain() {
        return this.bargain;
    }

    public final Long getBrandId() {
        return this.brandId;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getCycle() {
        return this.cycle;
    }

    public final boolean getFullSubtraction() {
        return this.fullSubtraction;
    }

    public final Long getId() {
        return this.id;
    }

    public final Float getMoney() {
        return this.money;
    }

    public final String getName() {
        return this.name;
    }

    public final Float getPrice() {
        return this.price;
    }

    public final List<String> getProductImages() {
        return this.productImages;
    }

    public final boolean getPromotion() {
        return this.promotion;
    }

    public final BigDecimal getPromotionPrice() {
        return this.promotionPrice;
    }

    public final List<String> getPromotionRemark() {
        return this.promotionRemark;
    }

    public final BigDecimal getTagPrice() {
        return this.tagPrice;
    }

    /**
     * Setters store the value given with no checks.
     */
    public final void setBargain(boolean bargain) {
        this.bargain = bargain;
    }

    public final void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public final void setFullSubtraction(boolean fullSubtraction) {
        this.fullSubtraction = fullSubtraction;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setMoney(Float money) {
        this.money = money;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPrice(Float price) {
        this.price = price;
    }

    public final void setProductImages(List<String> productImages) {
        this.productImages = productImages;
    }

    public final void setPromotion(boolean promotion) {
        this.promotion = promotion;
    }

    public final void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public final void setPromotionRemark(List<String> promotionRemark) {
        this.promotionRemark = promotionRemark;
    }

    public final void setTagPrice(BigDecimal tagPrice) {
        this.tagPrice = tagPrice;
    }
}
