package gaia.logistics.req;

/**
 * Detail or receive query for one delivery. type is 1 for the receiving side and 2 for the sending
 * side.
 */
public class ReceiptDetailReq {
    public long storeId;
    public int type;
    public long sendStoreId;
    public int status;
    public long id;
    public int subType;
}
