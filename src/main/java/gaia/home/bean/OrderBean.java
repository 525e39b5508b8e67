/*
 * Order summary bean holding an order's id, number, creation time, status code, product count,
 * amount and its line items. getOrderStatusText turns the status code into display text and is
 * kept out of fastjson output. Each line item carries product fields plus a nested return-button
 * description.
 */
package gaia.home.bean;

import com.alibaba.fastjson.annotation.JSONField;

import gaia.after.bean.RefundBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderBean {
    public long id;
    public String salesOrderNo;
    public long createTime;
    public int orderStatus;
    public int proNum;
    public BigDecimal orderAmount;

    public List<OrderItemBean> orderItemResps;

    /**
     * Status 0 gives the awaiting-payment label and 1 the cancelled label. Every other value,
     * unknown codes included, falls through to the paid label.
     */
    @JSONField(serialize = false)
    public String getOrderStatusText() {
        switch (orderStatus) {
            case 0:
                return "待付款";
            case 1:
                return "已取消";
        }
        return "已付款";
    }

    public static class OrderItemBean extends RefundBean implements Serializable {
        public long commodityId;
        public String commodityName;
        public String articleNumber;
        public List<String> productImages;
        public ReturnButtonResp returnButtonResp;

        public static class ReturnButtonResp implements Serializable {
            public String button;
            public String color;
            public String statusText;
        }
    }
}
