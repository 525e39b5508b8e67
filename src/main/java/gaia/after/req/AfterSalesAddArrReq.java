/*
 * Paged and filtered after-sales list query, where pageSize defaults to 10 and orderStatus
 * defaults to 2.
 */
package gaia.after.req;

public class AfterSalesAddArrReq {
    //页数
    public Integer curPage;
    //分页大小
    public Integer pageSize = 10;
    public Integer orderStatus = 2;
    //门店ID
    public Long storeId;
    //搜索关键词
    public String keyword;


}
