/*
 * Handles the right-hand button of a pending order's button bar. When the fragment still has an
 * activity, it passes the order's id, sales order number, amount, product count and coupon amount
 * to h.a, with null in the second argument. The order used is the one passed directly to the
 * constructor.
 */
package gaia.home.fragment;

import android.content.Context;
import android.support.constraint.a.a.h;
import android.support.v4.app.FragmentActivity;

import gaia.home.response.CashierSaleOrderDetailRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.math.BigDecimal;

final class ReceiptOpener extends Lambda implements Function0 {
    private CashierSaleOrderDetailRes response;
    private SalesListRequest parent;

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.parent.fragment.getActivity();
        if (activity != null) {
            Context context = (Context) activity;
            // The id, number and amounts are passed as they are, including null values.
            Long id = this.response.getId();
            String salesOrderNo = this.response.getSalesOrderNo();
            BigDecimal orderAmount = this.response.getOrderAmount();
            Integer proNum = this.response.getProNum();
            // A missing product count becomes 0: proNum null gives 0, while 3 stays 3.
            int count = proNum != null ? proNum.intValue() : 0;
            BigDecimal couponAmount = this.response.getCouponAmount();
            h.a(context, id, null, salesOrderNo, orderAmount, count, couponAmount);
        }

        return Unit.INSTANCE;
    }

    ReceiptOpener(Ref.ObjectRef orderRef, CashierSaleOrderDetailRes order, SalesListRequest request) {
        super(0);
        this.response = order;
        this.parent = request;
    }
}
