/*
 * Paged query for one store's refund list, where pageSize defaults to 10.
 */
package gaia.after.req;

public class RefundHomeReq {
    //页数
    public Integer curPage;
    //分页大小
    public Integer pageSize = 10;
    //门店ID
    public Long storeId;
}
