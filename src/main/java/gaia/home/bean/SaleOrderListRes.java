/*
 * Response bean pairing a list of SaleOrder entries with a RemindNumRes value. The getters return
 * the stored references, and the setters replace them without copying.
 */
package gaia.home.bean;

import gaia.home.response.RemindNumRes;

import java.util.List;

public final class SaleOrderListRes {
    private List<SaleOrder> presaleOrderResps;
    private RemindNumRes remindLineNumResp;

    public final List<SaleOrder> getPresaleOrderResps() {
        return this.presaleOrderResps;
    }

    public final RemindNumRes getRemindLineNumResp() {
        return this.remindLineNumResp;
    }

    public final void setPresaleOrderResps(List<SaleOrder> presaleOrderResps) {
        this.presaleOrderResps = presaleOrderResps;
    }

    public final void setRemindLineNumResp(RemindNumRes remindLineNumResp) {
        this.remindLineNumResp = remindLineNumResp;
    }
}
