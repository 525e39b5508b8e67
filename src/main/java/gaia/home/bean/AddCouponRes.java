/*
 * Carries a coupon as a plain data holder. Every field is private and nullable, and each is
 * reached only through one getter and one setter that read or write it directly, with no checks or
 * conversion. Money values are BigDecimal, while ids, times, type and status are boxed Long or
 * Integer, so any of them can be null when unset. A nested CouponInfo has most of the same
 * properties, lacking only amount, sn and the nested link itself.
 */
package gaia.home.bean;

import java.math.BigDecimal;

public final class AddCouponRes {
    /**
     * amount, balanceAmount and faceAmount are separate BigDecimal values; none is worked out from
     * another here.
     */
    private BigDecimal amount;
    private BigDecimal balanceAmount;
    /**
     * Nested coupon properties; may be null, and nothing here keeps them in step with the matching
     * outer fields.
     */
    private CouponInfo couponInfo;
    private String couponName;
    private String couponNo;
    /**
     * Type and status are raw Integer codes; this class gives them no named values and no range
     * checks.
     */
    private Integer couponType;
    private String description;
    /**
     * Start and end times are boxed Long with no unit or zone fixed by this class; null means
     * unset.
     */
    private Long endTime;
    private BigDecimal faceAmount;
    private Long id;
    private String remark;
    /**
     * Only the outer class has sn and amount; CouponInfo has neither.
     */
    private String sn;
    private Long startTime;
    private Integer status;

    /**
     * Getters return the stored reference as is, so a BigDecimal comes back unchanged and can be
     * null.
     */
    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BigDecimal getBalanceAmount() {
        return this.balanceAmount;
    }

    public final CouponInfo getCouponInfo() {
        return this.couponInfo;
    }

    public final String getCouponName() {
        return this.couponName;
    }

    public final String getCouponNo() {
        return this.couponNo;
    }

    public final Integer getCouponType() {
        return this.couponType;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getEndTime() {
        return this.endTime;
    }

    public final BigDecimal getFaceAmount() {
        return this.faceAmount;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getSn() {
        return this.sn;
    }

    public final Long getStartTime() {
        return this.startTime;
    }

    public final Integer getStatus() {
        return this.status;
    }

    /**
     * Setters store whatever they receive, null included, with no validation or rounding.
     */
    public final void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public final void setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public final void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public final void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public final void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public final void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public final void setFaceAmount(BigDecimal faceAmount) {
        this.faceAmount = faceAmount;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setSn(String sn) {
        this.sn = sn;
    }

    public final void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Has the outer coupon fields except amount, sn and couponInfo, with the same Java types for
     * each.
     */
    public static final class CouponInfo {
        private BigDecimal balanceAmount;
        private String couponName;
        private String couponNo;
        private Integer couponType;
        private String description;
        private Long endTime;
        private BigDecimal faceAmount;
        private Long id;
        private String remark;
        private Long startTime;
        private Integer status;

        /**
         * These accessors, like the outer ones, read and write their fields directly with no
         * checks.
         */
        public final BigDecimal getBalanceAmount() {
            return this.balanceAmount;
        }

        public final String getCouponName() {
            return this.couponName;
        }

        public final String getCouponNo() {
            return this.couponNo;
        }

        public final Integer getCouponType() {
            return this.couponType;
        }

        public final String getDescription() {
            return this.description;
        }

        public final Long getEndTime() {
            return this.endTime;
        }

        public final BigDecimal getFaceAmount() {
            return this.faceAmount;
        }

        public final Long getId() {
            return this.id;
        }

        public final String getRemark() {
            return this.remark;
        }

        public final Long getStartTime() {
            return this.startTime;
        }

        public final Integer getStatus() {
            return this.status;
        }

        public final void setBalanceAmount(BigDecimal balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public final void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public final void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public final void setCouponType(Integer couponType) {
            this.couponType = couponType;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public final void setFaceAmount(BigDecimal faceAmount) {
            this.faceAmount = faceAmount;
        }

        public final void setId(Long id) {
            this.id = id;
        }

        public final void setRemark(String remark) {
            this.remark = remark;
        }

        public final void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public final void setStatus(Integer status) {
            this.status = status;
        }
    }
}
