/*
 * Member request carrying a mobile number and a member number; the store id comes from the current
 * account at construction.
 */
package gaia.home.request;

import gaia.home.bean.AccountInfo;

public class VipReq {

    public Long storeId;
    public String mobile;
    public String vipNo;

    public VipReq(){
        storeId = AccountInfo.accountInfo().storeId;
    }

}
