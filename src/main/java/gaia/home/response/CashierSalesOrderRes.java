/*
 * Sales list response that pairs the reminder counts with the cashier order details.
 */
package gaia.home.response;

import java.util.List;

public class CashierSalesOrderRes {

    public RemindNumRes remindLineNumResp;
    public List<CashierSaleOrderDetailRes> sales;
}
