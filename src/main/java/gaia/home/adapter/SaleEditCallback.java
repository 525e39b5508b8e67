/*
 * Completion callback for the edit dialog. It ignores its argument and, if the holder still has a
 * sale, posts SaleAdapter's class name on the default EventBus so listeners can refresh.
 */
package gaia.home.adapter;

import gaia.home.bean.SaleData;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SaleEditCallback extends Lambda implements Function1 {

    private EditSaleAction outerSale;

    @Override
    public final Object invoke(Object view) {
        SaleData sale = outerSale.holder.getSale();
        if (sale != null) {
            EventBus.getDefault().post(SaleAdapter.class.getName());
        }

        return Unit.INSTANCE;
    }

    /**
     * The sale passed in is not kept; the sale is read from the action's holder each time.
     */
    SaleEditCallback(SaleData data, EditSaleAction action) {
        super(1);
        this.outerSale = action;
    }
}
