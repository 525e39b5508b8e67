/*
 * Groups a list of ProductDetail entries under one named entry tied to a supplier, with a total
 * amount, a total count and a selection flag. The totals are stored as given and never computed
 * from the commoditys list, so they can disagree with it.
 */
package gaia.home.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class BranchRecommendResBean {
    private ArrayList<ProductDetail> commoditys;
    private Long id;
    /**
     * Uses isChecked/setChecked accessors, so bean-style tools see this property as checked, not
     * isChecked.
     */
    private boolean isChecked;
    private String name;
    private Long supplierId;
    private String supplierName;
    /**
     * totalAmount and totalNum are set from outside; nothing here recalculates them when
     * commoditys changes.
     */
    private BigDecimal totalAmount;
    private Integer totalNum;

    /**
     * Returns the stored ArrayList itself, so changes made through it alter this bean's list.
     */
    public final ArrayList<ProductDetail> getCommoditys() {
        return this.commoditys;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getSupplierId() {
        return this.supplierId;
    }

    public final String getSupplierName() {
        return this.supplierName;
    }

    public final BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public final Integer getTotalNum() {
        return this.totalNum;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setCommoditys(ArrayList<ProductDetail> commoditys) {
        this.commoditys = commoditys;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public final void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public final void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
}
