package gaia.staff.req;

/**
 * Body of the employee requests: sms, smsCheck, preConfig, remove and config.
 */
public class StaffSMSReq {
    //门店ID
    public long storeId;
    public String phoneNum;
    public String smsCode;
    //员工ID
    public Long id;
    public Long roleId;
    //权限ID,逗号分隔
    public String authorityIds;
}
