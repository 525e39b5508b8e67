/*
 * One line of a sale order: product id, name, article number, image, color and size, with a
 * quantity, a price and an original price. The class only stores these values. It computes no line
 * total and does not relate price to originalPrice, so a caller needing quantity times price must
 * multiply the Integer and BigDecimal itself. Any field never set reads null.
 */
package gaia.home.bean;

import java.math.BigDecimal;

public final class SaleOrderItem {
    private String articleNumber;
    private String color;
    private Long commodityId;
    private String commodityName;
    private String imageLogo;
    /**
     * Stored separately from price; neither value is derived from the other here.
     */
    private BigDecimal originalPrice;
    private BigDecimal price;
    /**
     * Boxed Integer, so an unset quantity is null rather than 0, and unboxing it throws
     * NullPointerException.
     */
    private Integer quantity;
    private String size;

    public final String getArticleNumber() {
        return this.articleNumber;
    }

    public final String getColor() {
        return this.color;
    }

    public final Long getCommodityId() {
        return this.commodityId;
    }

    public final String getCommodityName() {
        return this.commodityName;
    }

    public final String getImageLogo() {
        return this.imageLogo;
    }

    public final BigDecimal getOriginalPrice() {
        return this.originalPrice;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final String getSize() {
        return this.size;
    }

    public final void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setCommodityId(Long commodityId) {
        this.commodityId = commodityId;
    }

    public final void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public final void setImageLogo(String imageLogo) {
        this.imageLogo = imageLogo;
    }

    public final void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final void setPrice(BigDecimal price) {
        this.price = price;
    }

    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public final void setSize(String size) {
        this.size = size;
    }
}
