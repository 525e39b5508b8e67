/*
 * Paged sales order list query for a store, filtered by order status, with boxed fields that start
 * as null.
 */
package gaia.home.request;

public class SalesListReq {


    /**
     * curPage : 1
     * orderStatus : 1
     * pageSize : 10
     * storeId : 1012216991363584
     */

    public Long storeId;
    public Integer curPage;
    public Integer pageSize;
    public Integer orderStatus;
}
