/*
 * Sale order bean holding the order's id, number, status, amounts, counts, remarks, delivery and
 * payment codes, store and member details, its item list, and three event records for cancel,
 * finish and payment. Every field is private, with a plain getter and setter and no checks.
 * Nothing here keeps the amounts consistent with each other or with the items. Boxed fields stay
 * null until set.
 */
package gaia.home.bean;

import java.math.BigDecimal;
import java.util.List;

public final class SaleOrder {
    /**
     * actualOrderAmount, bargainAmount, couponAmount, fullSubtractionAmount, orderAmount,
     * promotionAmount, totalAmount and vipAmount are separate BigDecimal values. No method here
     * derives one from another, so any total built from them has to be computed by the caller.
     */
    private BigDecimal actualOrderAmount;
    private String address;
    private BigDecimal bargainAmount;
    /**
     * cancelRecord, finishRecord and payRecord all use the nested Record type, each pairing a text
     * with a boxed time. Each stays null until its setter is called.
     */
    private Record cancelRecord;
    private BigDecimal couponAmount;
    /**
     * couponNum and totalNum are boxed Integer counts; unboxing either while it is unset throws
     * NullPointerException.
     */
    private Integer couponNum;
    private Long createDate;
    private String createUserName;
    private String customerRemark;
    /**
     * deliveryMethod, paySource and status are integer codes whose values are not defined in this
     * class.
     */
    private Integer deliveryMethod;
    private Record finishRecord;
    private BigDecimal fullSubtractionAmount;
    private Long id;
    private BigDecimal orderAmount;
    private Record payRecord;
    private Integer paySource;
    /**
     * The order's line items as SaleOrderItem entries. getPresaleOrderItemResps returns this list
     * itself, and setPresaleOrderItemResps keeps the caller's list without copying it.
     */
    private List<SaleOrderItem> presaleOrderItemResps;
    private String presaleOrderSn;
    private BigDecimal promotionAmount;
    private String shopRemark;
    private Integer status;
    /**
     * Store details as a StoreInfo, whose setAddress writes detailAddress rather than address.
     */
    private StoreInfo storeResp;
    private BigDecimal totalAmount;
    private Integer totalNum;
    private BigDecimal vipAmount;
    private VIPBean vipResp;

    public final BigDecimal getActualOrderAmount() {
        return this.actualOrderAmount;
    }

    public final String getAddress() {
        return this.address;
    }

    public final BigDecimal getBargainAmount() {
        return this.bargainAmount;
    }

    public final Record getCancelRecord() {
        return this.cancelRecord;
    }

    public final BigDecimal getCouponAmount() {
        return this.couponAmount;
    }

    public final Integer getCouponNum() {
        return this.couponNum;
    }

    public final Long getCreateDate() {
        return this.createDate;
    }

    public final String getCreateUserName() {
        return this.createUserName;
    }

    public final String getCustomerRemark() {
        return this.customerRemark;
    }

    public final Integer getDeliveryMethod() {
        return this.deliveryMethod;
    }

    public final Record getFinishRecord() {
        return this.finishRecord;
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

    public final Record getPayRecord() {
        return this.payRecord;
    }

    public final Integer getPaySource() {
        return this.paySource;
    }

    public final List<SaleOrderItem> getPresaleOrderItemResps() {
        return this.presaleOrderItemResps;
    }

    public final String getPresaleOrderSn() {
        return this.presaleOrderSn;
    }

    public final BigDecimal getPromotionAmount() {
        return this.promotionAmount;
    }

    public final String getShopRemark() {
        return this.shopRemark;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final StoreInfo getStoreResp() {
        return this.storeResp;
    }

    public final BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public final Integer getTotalNum() {
        return this.totalNum;
    }

    public final BigDecimal getVipAmount() {
        return this.vipAmount;
    }

    public final VIPBean getVipResp() {
        return this.vipResp;
    }

    public final void setActualOrderAmount(BigDecimal actualOrderAmount) {
        this.actualOrderAmount = actualOrderAmount;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setBargainAmount(BigDecimal bargainAmount) {
        this.bargainAmount = bargainAmount;
    }

    public final void setCancelRecord(Record cancelRecord) {
        this.cancelRecord = cancelRecord;
    }

    public final void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public final void setCouponNum(Integer couponNum) {
        this.couponNum = couponNum;
    }

    public final void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public final void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public final void setCustomerRemark(String customerRemark) {
        this.customerRemark = customerRemark;
    }

    public final void setDeliveryMethod(Integer deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public final void setFinishRecord(Record finishRecord) {
        this.finishRecord = finishRecord;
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

    public final void setPayRecord(Record payRecord) {
        this.payRecord = payRecord;
    }

    public final void setPaySource(Integer paySource) {
        this.paySource = paySource;
    }

    public final void setPresaleOrderItemResps(List<SaleOrderItem> presaleOrderItemResps) {
        this.presaleOrderItemResps = presaleOrderItemResps;
    }

    public final void setPresaleOrderSn(String presaleOrderSn) {
        this.presaleOrderSn = presaleOrderSn;
    }

    public final void setPromotionAmount(BigDecimal promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public final void setShopRemark(String shopRemark) {
        this.shopRemark = shopRemark;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setStoreResp(StoreInfo storeResp) {
        this.storeResp = storeResp;
    }

    public final void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public final void setVipAmount(BigDecimal vipAmount) {
        this.vipAmount = vipAmount;
    }

    public final void setVipResp(VIPBean vipResp) {
        this.vipResp = vipResp;
    }

    /**
     * Nested pair of content text and a boxed createTime, both null until set. One instance each
     * backs the cancel, finish and pay records.
     */
    public static final class Record {
        private String content;
        private Long createTime;

        public final String getContent() {
            return this.content;
        }

        public final Long getCreateTime() {
            return this.createTime;
        }

        public final void setContent(String content) {
            this.content = content;
        }

        public final void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }
    }
}
