/*
 * Request callback for one page of the sales-order search on the add-after-sales screen, built
 * with a keyword and a page number. getBody sends the keyword, the logged-in store id, order
 * status 2 and the page. onSuccess replaces the adapter's orders for page 1 or appends to them for
 * later pages, then records the page on the activity and ends the pull-to-refresh state. onError
 * shows the message, puts the load-more footer into its error state and also ends refreshing.
 */
package gaia.after;

import gaia.after.req.AfterSalesAddArrReq;
import gaia.home.bean.AccountInfo;
import gaia.home.response.CashierSaleOrderDetailRes;
import gaia.home.response.CashierSalesOrderRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

import java.util.ArrayList;
import java.util.List;

final class AfterSalesQueryCallback implements RequestCallback {
    private AfterSalesAddActivity activity;
    private String keyword;
    private Integer page;

    AfterSalesQueryCallback(AfterSalesAddActivity afterSalesAddActivity, String str, Integer num) {
        activity = afterSalesAddActivity;
        keyword = str;
        page = num;
    }

    @Override
    public final String getUrl() {
        return "https://shop.example/api/v1/sales/query";
    }

    @Override
    public final void onSuccess(Object obj) {
        CashierSalesOrderRes cashierSalesOrderRes = (CashierSalesOrderRes) obj;
        // Page 1 replaces the list outright, so a new search or refresh drops earlier results; the
        // response list is assigned even if it is null.
        if (page.intValue() == 1) {
            AfterSalesAddActivity.SalesAdapter salesAdapter = activity.adapter;
            salesAdapter.orders = cashierSalesOrderRes.sales;
            salesAdapter.notifyDataSetChanged();
        } else {
            // Later pages append. A null response list leaves orders unchanged, and a null orders
            // list is created first so addAll has a target.
            AfterSalesAddActivity.SalesAdapter salesAdapter2 = activity.adapter;
            List<CashierSaleOrderDetailRes> list2 = cashierSalesOrderRes.sales;
            if (list2 != null) {
                if (salesAdapter2.orders == null) {
                    salesAdapter2.orders = new ArrayList<>();
                }
                salesAdapter2.orders.addAll(list2);
            }
            salesAdapter2.notifyDataSetChanged();
        }
        // pageNumber is only updated on success, so after a failed request it still names the last
        // loaded page, and a retry asks for pageNumber + 1 again.
        activity.pageNumber = page;
        activity.loadMoreHelper.setData(android.support.constraint.a.a.h.a(cashierSalesOrderRes.sales, 10));
        DisplayHelper.finish(activity.mPtrLayout);
    }

    @Override
    public final void onError(String msg) {
        // The page number is left as it was, and the footer's error state gives the load-more
        // listener its retry path.
        ToastUtils.showError(msg);
        activity.loadMoreHelper.showError();
        DisplayHelper.finish(activity.mPtrLayout);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        AfterSalesAddArrReq req = new AfterSalesAddArrReq();
        req.keyword = keyword;
        req.storeId = AccountInfo.accountInfo().storeId;
        req.orderStatus = 2;
        req.curPage = page;
        return req;
    }

    @Override
    public final Object getTag() {
        return activity.current;
    }

    @Override
    public final Class<CashierSalesOrderRes> getResponseType() {
        return CashierSalesOrderRes.class;
    }
}
