/*
 * Paged appointment list query, filtered by member and appointment status; the constructor takes
 * the store id from the current account, and paging stays at 0 until it is set.
 */
package gaia.home.request;

import gaia.home.bean.AccountInfo;

public class AppointmentListReq {


    /**
     * curPage : 1
     * pageSize : 10
     * storeId : 1012216991363584
     * vipId : 1
     */

    public long storeId;
    public long vipId;
    public int curPage;
    public int pageSize;
    public int appointmentStatus;
    public String vipNo;

    public AppointmentListReq(){
        this.storeId = AccountInfo.accountInfo().storeId;
    }

}
