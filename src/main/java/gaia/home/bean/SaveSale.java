/*
 * One line to save in a sale: a price, a quantity and the salesSandardId it refers to. All three
 * are boxed, so each stays null until set.
 */
package gaia.home.bean;

import java.math.BigDecimal;

public final class SaveSale {
    private BigDecimal price;
    private Integer quantity;
    private Long salesSandardId;

    public final BigDecimal getPrice() {
        return this.price;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final Long getSalesSandardId() {
        return this.salesSandardId;
    }

    public final void setPrice(BigDecimal price) {
        this.price = price;
    }

    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public final void setSalesSandardId(Long salesSandardId) {
        this.salesSandardId = salesSandardId;
    }
}
