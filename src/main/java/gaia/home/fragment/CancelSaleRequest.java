/*
 * Describes one cancel request for a sales order as a RequestCallback. getBody builds a BaseReq
 * from the logged-in store id and the order's id. On success it shows a toast and reloads page 1
 * of the fragment's list. On error it shows the message it receives.
 */
package gaia.home.fragment;

import gaia.home.bean.AccountInfo;
import gaia.home.request.BaseReq;
import gaia.home.response.CashierSaleOrderDetailRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CancelSaleRequest implements RequestCallback<Object> {

    private SalesOrderFragment fragment;
    private CashierSaleOrderDetailRes response;


    @Override
    public final String getUrl() {
        return "https://store.retail.example/api/v1/sales/cancel";
    }

    @Override
    public final void onSuccess(Object response) {
        ToastUtils.showSuccess((CharSequence) "取消成功");
        // Page 1 makes SalesListRequest clear the adapter first, so the list is rebuilt from the
        // server rather than appended to.
        SalesOrderFragment.loadPage(fragment, 1);
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        ToastUtils.showError((CharSequence) error);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        BaseReq req = new BaseReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        CashierSaleOrderDetailRes res = this.response;
        // A null order puts a null id into the body instead of throwing.
        req.id = res != null ? res.getId() : null;
        return req;
    }

    @Override
    public final Object getTag() {
        // The tag is the fragment itself, whereas SalesListRequest uses the host activity.
        return this.fragment;
    }

    @Override
    public final Class<Object> getResponseType() {
        // onSuccess never reads the response, so any body type is accepted.
        return Object.class;
    }

    CancelSaleRequest(SalesOrderFragment fragment, CashierSaleOrderDetailRes order) {
        this.fragment = fragment;
        this.response = order;
    }
}
