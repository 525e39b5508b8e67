/*
 * Serializable data holder for one delivery order and its nested parts: the two parties (Info),
 * the delivered goods (Deliver), courier choices and operation entries. ReceiptListCallback builds
 * each list card from it, taking deliveryMerchantResp or storeResp as the header by the fragment's
 * receipt flag and summing deliverys' prices and quantities.
 */
package gaia.logistics.bean;

import gaia.home.bean.ProductDetail;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ExpressDetail implements Serializable {
    public long id;
    public String name;

    public String deliveryExpressNo; // 快递单号
    public String note;
    /**
     * Kept as text; the list card shows "0.00" in its place when it is empty.
     */
    public String weight;
    public int status;//1	待发货,2	待收货,3	已取消,4	待验货,5	已完成
    public int type;
    public String remind;
    /**
     * Values 1 and 3 give the remind text its own color, whatever the status is.
     */
    public int examineStatus;

    public Info deliveryMerchantResp;
    public Info storeResp;
    public List<Deliver> deliverys;
    public List<String> exceptions;
    public List<LogisticsCompany> logisticsCompanyResps;
    public String shipperCode;
    public BigDecimal logisticsPrice;// 配送费
    public List<OpeResp> opeResps;
    public static class OpeResp implements Serializable {
        public String key;
        public String value;
        public String mobile;
    }
    public static class LogisticsCompany implements Serializable {
        public String id;
        public String shipperCode;
        public String shipperName;

        /**
         * Returns the shipper name, so text rendering of the object shows that name.
         */
        @Override
        public String toString() {
            return shipperName;
        }
    }
    public static class Deliver implements Serializable {
        public long id;
        public String deliveryNo;
        public ProductDetail commodityResp;
    }
    public static class Info implements Serializable {
        public long id;
        public String name;
        public String contact;
        public String mobile;
        public String detailAddress;

    }
}
