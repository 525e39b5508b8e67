/*
 * Identifies one stock record by its id within a store.
 */
package gaia.home.request;

public class StockDetailReq {

    public Long id;
    public Long storeId;
}
