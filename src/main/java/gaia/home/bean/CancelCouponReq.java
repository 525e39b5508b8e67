/*
 * Request to cancel coupon use on an order. It holds an order number and a store id, plus one
 * detail entry for each coupon to refund. Both classes implement Serializable, so instances can
 * pass through Java serialization.
 */
package gaia.home.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public final class CancelCouponReq implements Serializable {
    private List<WalletCouponRefundDetailReq> details;
    private String orderSn;
    private Long storeId;

    /**
     * Returns the stored list itself, without copying; it may be null.
     */
    public final List<WalletCouponRefundDetailReq> getDetails() {
        return this.details;
    }

    public final String getOrderSn() {
        return this.orderSn;
    }

    public final Long getStoreId() {
        return this.storeId;
    }

    public final void setDetails(List<WalletCouponRefundDetailReq> details) {
        this.details = details;
    }

    public final void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public final void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    /**
     * Refund line for one coupon; every field is nullable and is set only through its setter.
     */
    public static final class WalletCouponRefundDetailReq implements Serializable {
        /**
         * id：这个id是卡和券对应sku的id，不是卡和券的id
         * couponNo：优惠券券号
         * amount：退款金额（卡优惠抵扣订单的原金额）
         */
        private BigDecimal amount;
        private String couponNo;
        private Long id;

        public final BigDecimal getAmount() {
            return this.amount;
        }

        public final String getCouponNo() {
            return this.couponNo;
        }

        public final Long getId() {
            return this.id;
        }

        public final void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public final void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public final void setId(Long id) {
            this.id = id;
        }
    }
}
