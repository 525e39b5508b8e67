/*
 * Member card discount bean holding card id, creation time, creator, discount, name and remark,
 * with plain getters and setters.
 */
package gaia.home.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public final class StoreVipDiscountResp implements Serializable {
    private long cardId;
    private long createTime;
    private String creator;
    private BigDecimal discount;
    private String name;
    private String remark;

    /**
     * Gives every reference field a non-null starting value: discount is BigDecimal.ZERO, and
     * name, remark and creator are empty text. Reads made before any setter therefore need no null
     * check. cardId and createTime are primitives and start at 0. A setter passed null still
     * stores null.
     */
    public StoreVipDiscountResp() {
        BigDecimal param = BigDecimal.ZERO;
        this.discount = param;
        this.name = "";
        this.remark = "";
        this.creator = "";
    }

    public final long getCardId() {
        return this.cardId;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final String getCreator() {
        return this.creator;
    }

    public final BigDecimal getDiscount() {
        return this.discount;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setCreator(String creator) {
        this.creator = creator;
    }

    public final void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }
}
