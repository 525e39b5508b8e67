/*
 * Request body for applying coupons to one order. It carries the order id, order type and store
 * id, plus a list of detail entries, each pairing a coupon number with the amount taken from that
 * coupon. It has plain getters and setters only, with no checks or defaults, so every field stays
 * null until set.
 */
package gaia.home.bean;

import java.math.BigDecimal;
import java.util.List;

public final class UseCouponReq {

    private Long orderId;
    private Integer orderType;
    private Long storeId;
    private List<CouponUseDetailReq> useDetail;

    public final Long getOrderId() {
        return orderId;
    }

    public final Integer getOrderType() {
        return orderType;
    }

    public final Long getStoreId() {
        return storeId;
    }

    public final List<CouponUseDetailReq> getUseDetail() {
        return useDetail;
    }

    public final void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public final void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public final void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public final void setUseDetail(List<CouponUseDetailReq> useDetail) {
        this.useDetail = useDetail;
    }

    /**
     * One entry of useDetail; useAmount is a BigDecimal, so the amount keeps its exact decimal
     * scale.
     */
    public static final class CouponUseDetailReq {
        private String couponNo;
        private BigDecimal useAmount;

        public final String getCouponNo() {
            return couponNo;
        }

        public final BigDecimal getUseAmount() {
            return useAmount;
        }

        public final void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public final void setUseAmount(BigDecimal useAmount) {
            this.useAmount = useAmount;
        }
    }
}
