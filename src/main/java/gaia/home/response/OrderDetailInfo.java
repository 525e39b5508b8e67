/*
 * Detail of one order: both parties, the product, order number, status, cancel time and reasons.
 */
package gaia.home.response;

import gaia.home.bean.ProductDetail;

import java.io.Serializable;
import java.util.List;

public class OrderDetailInfo {

    public long id;

    /**
     * Primitive times and status read as 0 when their key is missing.
     */
    public long createTime;
    public String createUser;
    public Info merchantResp;
    public Info storeResp;
    public long cancelTime;
    public ProductDetail commodityResp;
    public String orderNo;
    public String reason;
    public int status;
    public List<String> reasons;

    /**
     * One contact shape used for both the merchant side and the store side.
     */
    public static class Info implements Serializable {
        public long id;
        public String name;
        public String mobile;
        public String contact;
        public String detailAddress;
    }

}
