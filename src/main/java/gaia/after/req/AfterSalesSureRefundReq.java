/*
 * Request to confirm a refund for one record id, carrying the store, quantity, note and picture
 * paths that share urlPrefix.
 */
package gaia.after.req;

import java.util.List;

public class AfterSalesSureRefundReq {

    //地址前缀
    public String urlPrefix;
    //注释
    public String note;
    //门店ID
    public Long storeId;
    public Long id;
    //商品数量
    public Integer refundNum;
    public List<String> refundPictures;
}
