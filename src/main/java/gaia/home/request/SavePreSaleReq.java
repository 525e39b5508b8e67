/*
 * Presale order submission carrying the store, member, delivery method, address, a remark and the
 * order items. fastjson renames two fields on the wire. Getters and setters store and return each
 * reference as given.
 */
package gaia.home.request;

import com.alibaba.fastjson.annotation.JSONField;

import gaia.home.bean.SaveSale;

import java.util.List;

public final class SavePreSaleReq {

    private String address;

    private Integer deliveryMethod;

    /**
     * fastjson reads and writes this field under the key customerRemark, not remark.
     */
    @JSONField(name = "customerRemark")
    private String remark;

    /**
     * The items travel under the key presaleOrderItemReqs, and setSaveSale keeps the caller's list
     * object itself rather than a copy.
     */
    @JSONField(name = "presaleOrderItemReqs")
    private List<SaveSale> saveSale;

    private Long storeId;

    private Long vipId;


    public final String getAddress() {
        return this.address;
    }


    public final Integer getDeliveryMethod() {
        return this.deliveryMethod;
    }


    public final String getRemark() {
        return this.remark;
    }


    public final List<SaveSale> getSaveSale() {
        return this.saveSale;
    }


    public final Long getStoreId() {
        return this.storeId;
    }


    public final Long getVipId() {
        return this.vipId;
    }

    public final void setAddress(String address) {
        this.address = address;
    }


    public final void setDeliveryMethod(Integer deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }


    public final void setRemark(String remark) {
        this.remark = remark;
    }


    public final void setSaveSale(List<SaveSale> saveSale) {
        this.saveSale = saveSale;
    }


    public final void setStoreId(Long storeId) {
        this.storeId = storeId;
    }


    public final void setVipId(Long vipId) {
        this.vipId = vipId;
    }
}
