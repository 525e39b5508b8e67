/*
 * Public-field record of one appointment. It links a product, a VIPBean, cancel and finish
 * records, and free-form key/value pairs.
 */
package gaia.home.bean;

import java.util.List;

public class Appointment {
    public String appointmentSn;
    /*
    1:待完成
    2:已完成
    3:已撤销
     */
    public int appointmentStatus;
    /**
     * cancelRecord and finishRecord share the SaleOrder.Record type; either may be null.
     */
    public SaleOrder.Record cancelRecord;
    public ProductDetail commodityResp;
    public long createDate;
    public String createUserName;
    public String customerRemark;
    public SaleOrder.Record finishRecord;
    public List<KeyValue> keyValueResps;
    public VIPBean storeVipResp;

    /**
     * Plain string pair used for the entries of keyValueResps.
     */
    public static class KeyValue {
        public String key;
        public String value;
    }
}
