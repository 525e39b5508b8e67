/*
 * Receives the remarks confirmed in the cancel dialog and sends the cancel request; the fragment,
 * status type and order kept here are read back by CancelPresaleOrderRequest.
 */
package gaia.home.fragment;

import gaia.home.bean.SaleOrder;
import gaia.store.http.ApiClient;
import gaia.util.Callback;

final class CancelOrderCallback implements Callback<String> {
    final SaleOrderListFragment fragment;
    final int type;
    final SaleOrder order;

    CancelOrderCallback(SaleOrderListFragment fragment, int type, SaleOrder order) {
        this.fragment = fragment;
        this.type = type;
        this.order = order;
    }

    @Override
    public final void accept(String[] remarks) {
        ApiClient.sendRequest(new CancelPresaleOrderRequest(this, remarks));
    }
}
