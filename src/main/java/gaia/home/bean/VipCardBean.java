/*
 * Membership card type with an id, name, remark, discount and a default flag. Name and remark
 * start as empty strings and the discount as BigDecimal.ZERO, so readers get non-null values
 * unless a setter stores null.
 */
package gaia.home.bean;

import java.math.BigDecimal;

public final class VipCardBean {

    private long id;
    private String name = "";
    private String remark = "";
    private BigDecimal discount = BigDecimal.ZERO;
    /**
     * Read and written only through isDeafult and setDeafult.
     */
    private boolean isDeafult;

    public final BigDecimal getDiscount() {
        return discount;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getRemark() {
        return remark;
    }

    public final boolean isDeafult() {
        return isDeafult;
    }

    public final void setDeafult(boolean deafult) {
        isDeafult = deafult;
    }

    public final void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

}
