/*
 * Paged product query for one store and classify id, with boxed fields that start as null.
 */
package gaia.home.request;

public class ProductsReq {

    public Long classifyId;
    public Integer curPage;
    public Integer pageSize;
    public Long storeId;
}
