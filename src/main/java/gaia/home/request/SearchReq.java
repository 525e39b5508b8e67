/*
 * Paged search by property value; the constructor sets the store from the current account and a
 * page size of 10.
 */
package gaia.home.request;

import gaia.home.bean.AccountInfo;

public class SearchReq {

    public long storeId;
    public int pageSize;
    public int curPage;
    public String propertyValue;

    public SearchReq(){
        storeId = AccountInfo.accountInfo().storeId;
        pageSize = 10;
    }

}
