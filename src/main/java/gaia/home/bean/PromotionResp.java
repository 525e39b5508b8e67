/*
 * Holds a promotion's start time, end time and remark, exposed through plain getters and setters
 * with no checks.
 */
package gaia.home.bean;

/**
 * 促销信息
 */
public final class PromotionResp {
    /**
     * 活动截止时间
     */
    private Long endDate;
    /**
     * 备注
     */
    private String remark;
    /**
     * 活动开始时间
     */
    private Long startDate;

    /**
     * The field is a boxed Long, so an unset end date reads back null rather than 0; getStartDate
     * behaves the same way.
     */
    public final Long getEndDate() {
        return this.endDate;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final Long getStartDate() {
        return this.startDate;
    }

    public final void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setStartDate(Long startDate) {
        this.startDate = startDate;
    }
}
