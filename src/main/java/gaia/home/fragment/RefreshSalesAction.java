/*
 * Pull-to-refresh handler for SalesOrderFragment. It reloads page 1, which resets pageNumber and
 * makes the response replace the list instead of appending to it.
 */
package gaia.home.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshSalesAction extends Lambda implements Function0 {
    private SalesOrderFragment fragment;

    @Override
    public final Object invoke() {
        SalesOrderFragment.loadPage(fragment, 1);
        return Unit.INSTANCE;
    }

    RefreshSalesAction(SalesOrderFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
