/*
 * Paged stock query by store and classify id, with 20 rows per page by default.
 */
package gaia.home.request;

public class StockReq {

    public Long storeId;
    public Long classifyId;
    public Integer curPage;
    public Integer pageSize = 20;

}
