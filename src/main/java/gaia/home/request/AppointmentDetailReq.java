package gaia.home.request;

import gaia.home.bean.AccountInfo;

public class AppointmentDetailReq {

    public long storeId;
    public String appointmentSn;
    public String reason;
    public String vipNo;

    public AppointmentDetailReq(){
        // The store id is copied from the current account when the object is built, so a caller
        // only fills in the appointment fields.
        this.storeId = AccountInfo.accountInfo().storeId;
    }

}
