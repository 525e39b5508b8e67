/*
 * Permission codes for store functions, numbered 1 to 9. No two constants share a value, so each
 * code identifies exactly one function.
 */
package gaia.home.bean;

public class StorePermissionConfig {
    /**
     * 销售管理
     */
    public static final int SALE = 1;
    /**
     * 退款管理
     */
    public static final int REFUND = 2;
    /**
     * “钱包管理”： 不包括提现的明细数据
     */
    public static final int WALLET = 3;
    /**
     * 人员管理
     */
    public static final int STAFF_MANAGER = 4;
    /**
     * 采购管理
     */
    public static final int PURCHASE = 5;
    /**
     * 发货管理
     */
    public static final int DELIVER = 6;
    /**
     * 采购收货确定
     */
    public static final int PURCHASE_SURE = 7;
    /**
     * 提现明细
     */
    public static final int WITHDRAW = 8;
    public static final int SETTLE = 9;
}
