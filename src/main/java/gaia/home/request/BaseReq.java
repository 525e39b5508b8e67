package gaia.home.request;

import gaia.home.bean.AccountInfo;

public class BaseReq {

    /**
     * The store id is read from the current account on every construction, and paging starts at 10
     * rows per page.
     */
    public Long storeId = AccountInfo.accountInfo().storeId;
    public int pageSize = 10;
    public int curPage;

    public Long id;
    public int status;
    public String remark;
    public int step;

    public BaseReq(){

    }

}
