/*
 * Serializable detail of one cashier sales order. It carries BigDecimal amounts, counts, creation
 * and payment times, the cashier and sharer, the member, the line items and a nested status
 * button. Every field is private and reached through a final getter and setter pair, which store
 * and return the same references. The item list is held with a wildcard type so the setter takes a
 * list of any OrderItemBean subtype, and the getter casts it back to the base type.
 * StatusButtonResp is the nested holder for the button label, click code, color and status text.
 */
package gaia.home.response;

import gaia.home.bean.OrderBean;
import gaia.home.bean.VIPBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public final class CashierSaleOrderDetailRes implements Serializable {

    /**
     * Amounts are kept exactly as received, and this class derives none of them from the others,
     * so any totals must already agree when they arrive.
     */
    private BigDecimal actualOrderAmount;

    private BigDecimal bargainAmount;

    /**
     * Plain string list, stored by reference and null until set.
     */
    private List<String> commoditys;

    private BigDecimal couponAmount;

    /**
     * Boxed count, so an absent value is null rather than 0.
     */
    private Integer couponNum;

    /**
     * createTime and payTime are Long, so an unset time reads as null instead of 0.
     */
    private Long createTime;

    private String createUserName;

    private BigDecimal fullSubtractionAmount;

    private Long id;

    private BigDecimal orderAmount;

    /**
     * The wildcard lets setOrderItemResps keep a List of any OrderItemBean subtype without copying
     * it.
     */
    private List<? extends OrderBean.OrderItemBean> orderItemResps;

    private Integer paySource;

    private Long payTime;

    /**
     * Boxed product count; null means no count was supplied.
     */
    private Integer proNum;

    private BigDecimal promotionAmount;

    private String salesOrderNo;

    private Long shareUserId;

    private String shareUserName;

    /**
     * Instance of the nested StatusButtonResp class defined at the end of this class.
     */
    private StatusButtonResp statusButtonResp;

    private BigDecimal totalAmount;

    /**
     * Member details held in the shared VIPBean type.
     */
    private VIPBean vipResp;

    private BigDecimal vipAmount;


    public final BigDecimal getActualOrderAmount() {
        return actualOrderAmount;
    }

    public final BigDecimal getBargainAmount() {
        return bargainAmount;
    }

    public final List<String> getCommoditys() {
        return commoditys;
    }

    public final BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public final Integer getCouponNum() {
        return couponNum;
    }

    public final Long getCreateTime() {
        return createTime;
    }

    public final String getCreateUserName() {
        return createUserName;
    }

    public final BigDecimal getFullSubtractionAmount() {
        return fullSubtractionAmount;
    }

    public final Long getId() {
        return id;
    }

    public final BigDecimal getOrderAmount() {
        return orderAmount;
    }

    /**
     * Returns the same list object that setOrderItemResps stored, viewed through an unchecked cast
     * as the base item type, with no copy made.
     */
    public final List<OrderBean.OrderItemBean> getOrderItemResps() {
        return (List<OrderBean.OrderItemBean>) orderItemResps;
    }

    public final Integer getPaySource() {
        return paySource;
    }

    public final Long getPayTime() {
        return payTime;
    }

    public final Integer getProNum() {
        return proNum;
    }

    public final BigDecimal getPromotionAmount() {
        return promotionAmount;
    }

    public final String getSalesOrderNo() {
        return salesOrderNo;
    }

    public final Long getShareUserId() {
        return shareUserId;
    }

    public final String getShareUserName() {
        return shareUserName;
    }

    public final StatusButtonResp getStatusButtonResp() {
        return statusButtonResp;
    }

    public final BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public final BigDecimal getVipAmount() {
        return this.vipAmount;
    }

    public final VIPBean getVipResp() {
        return this.vipResp;
    }

    /**
     * Setters assign references directly; a shared BigDecimal cannot change value because it is
     * immutable.
     */
    public final void setActualOrderAmount(BigDecimal actualOrderAmount) {
        this.actualOrderAmount = actualOrderAmount;
    }


    public final void setBargainAmount(BigDecimal bargainAmount) {
        this.bargainAmount = bargainAmount;
    }


    public final void setCommoditys(List<String> commoditys) {
        this.commoditys = commoditys;
    }

    public final void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public final void setCouponNum(Integer couponNum) {
        this.couponNum = couponNum;
    }

    public final void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public final void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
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

    /**
     * Accepts any List whose elements extend OrderItemBean and keeps that very list.
     */
    public final void setOrderItemResps(List<? extends OrderBean.OrderItemBean> orderItemResps) {
        this.orderItemResps = orderItemResps;
    }

    public final void setPaySource(Integer paySource) {
        this.paySource = paySource;
    }

    public final void setPayTime(Long payTime) {
        this.payTime = payTime;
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

    public final void setShareUserId(Long shareUserId) {
        this.shareUserId = shareUserId;
    }

    public final void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    public final void setStatusButtonResp(StatusButtonResp statusButtonResp) {
        this.statusButtonResp = statusButtonResp;
    }

    public final void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }


    public final void setVipAmount(BigDecimal vipAmount) {
        this.vipAmount = vipAmount;
    }

    public final void setVipResp(VIPBean vipResp) {
        this.vipResp = vipResp;
    }


    /**
     * Serializable holder for the order's status display: button text, click code, color and
     * status text, each behind a final accessor pair.
     */
    public static final class StatusButtonResp implements Serializable {

        private String button;

        /**
         * Boxed Integer, so a missing click code stays null, and unboxing it into an int would
         * throw.
         */
        private Integer buttonClick;

        private String color;

        private String statusText;


        public final String getButton() {
            return this.button;
        }


        public final Integer getButtonClick() {
            return this.buttonClick;
        }


        public final String getColor() {
            return this.color;
        }


        public final String getStatusText() {
            return this.statusText;
        }


        public final void setButton(String button) {
            this.button = button;
        }


        public final void setButtonClick(Integer buttonClick) {
            this.buttonClick = buttonClick;
        }


        public final void setColor(String color) {
            this.color = color;
        }


        public final void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }

}
