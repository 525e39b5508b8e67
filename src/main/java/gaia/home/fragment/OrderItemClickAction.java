/*
 * Handles a tap on any product row of a sales order. When the fragment is still attached, it
 * passes the host activity, the fragment's status and the sales id captured at construction to
 * h.a. The tapped item is only null-checked, so every row of one order passes the same id.
 */
package gaia.home.fragment;

import android.app.Activity;
import android.support.constraint.a.a.h;
import android.support.v4.app.FragmentActivity;

import gaia.home.bean.OrderBean;
import gaia.home.response.CashierSaleOrderDetailRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderItemClickAction extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object item) {
        OrderBean.OrderItemBean orderItem = (OrderBean.OrderItemBean) item;
        Intrinsics.checkParameterIsNotNull(orderItem, "it");
        FragmentActivity activity = this.parent.fragment.getActivity();
        // Skipped when the fragment is detached and has no activity.
        if (activity != null) {
            // loadDataIfNeeded returns the fragment's tab status.
            h.a((Activity) activity, this.parent.fragment.loadDataIfNeeded(), this.salesId);
        }

        return Unit.INSTANCE;
    }


    OrderItemClickAction(Long salesId, CashierSaleOrderDetailRes order, SalesListRequest request) {
        super(1);
        this.salesId = salesId;
        this.parent = request;
    }

    private Long salesId;
    private SalesListRequest parent;
}
