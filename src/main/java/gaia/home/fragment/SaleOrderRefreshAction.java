/*
 * Pull-to-refresh action attached in SaleOrderListFragment.initView; each invocation reloads the
 * sale order list from page 1, which also resets the fragment's page to 0.
 */
package gaia.home.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaleOrderRefreshAction extends Lambda implements Function0 {
    private SaleOrderListFragment fragment;

    SaleOrderRefreshAction(SaleOrderListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SaleOrderListFragment.loadOrders(this.fragment, 1);
        return Unit.INSTANCE;
    }
}
