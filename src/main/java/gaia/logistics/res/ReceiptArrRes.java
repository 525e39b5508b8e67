package gaia.logistics.res;

import gaia.home.response.RemindNumRes;
import gaia.logistics.bean.ExpressDetail;

import java.util.List;

/**
 * One page of deliveries plus the reminder counts.
 */
public class ReceiptArrRes {
    public List<ExpressDetail> deliveryExpressRespes;
    public RemindNumRes remindLineNumResp;
}
