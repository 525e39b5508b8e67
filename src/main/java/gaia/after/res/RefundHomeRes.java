/*
 * Response wrapper that holds a list of RefundBean return entries.
 */
package gaia.after.res;

import gaia.after.bean.RefundBean;

import java.util.List;

public class RefundHomeRes {
    //退货信息
    public List<RefundBean> refunds;
}
