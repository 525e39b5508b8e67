/*
 * Return-application detail that extends RefundBean's product line with refund and sales order
 * numbers, the creator's name, a remark and the return pictures.
 */
package gaia.after.res;

import gaia.after.bean.RefundBean;

import java.util.List;

public class ApplyReturnDetailRes extends RefundBean {
    //退款单号
    public String refundNo;
    //销售单
    public String salesOrderNo;
    //创建人
    public String createUserName;
    //备注
    public String node;
    //退货图片
    public List<String> refundPictures;
}
