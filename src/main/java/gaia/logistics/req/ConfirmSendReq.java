package gaia.logistics.req;

import java.util.List;

/**
 * Shipment form for sureSendout. The form rows write into one shared instance as the user types.
 */
public class ConfirmSendReq {
    //发货单ID
    public List<Long> diliveryIds;
    //收货门店ID
    public long storeId;
    //发货门店ID
    public long sendStoreId;
    public int subType;
    //物流单号
    public String deliveryExpressNo;
    public String weight;
    //运费
    public String logisticsPrice;
    public String shipperCode;
    public String shipperName;
}
