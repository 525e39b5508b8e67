/*
 * Loads one page of stock records, 20 per page, for the product whose id came in
 * StockDetailActivity's intent. Each successful page is appended as a new StockLogAdapter section,
 * the page number is recorded, the refresh ends and the load-more helper is updated. Failures show
 * the error, end the refresh and put the load-more helper into its error state.
 */
package gaia.home.activity.stock;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;
import gaia.home.adapter.StockLogAdapter;
import gaia.home.request.BaseReq;
import gaia.home.response.StockRecordRes;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.PtrLayout;

public final class StockRecordCallback implements RequestCallback {
    private StockDetailActivity activity;
    private int page;

    StockRecordCallback(StockDetailActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public Object getBody() {
        final BaseReq body = new BaseReq();

        // Without an id extra the request is sent with id 0.
        body.id = activity.getIntent().getLongExtra("id", 0L);
        body.curPage = page;
        body.pageSize = 20;

        return body;
    }

    @Override
    public Object getTag() {
        return this.activity;
    }

    @Override
    public String getUrl() {
        return "https://api.stockroom.example/api/v1/store/stock/commodityStockRecord";
    }

    @Override
    public Class<StockRecordRes> getResponseType() {
        return StockRecordRes.class;
    }

    @Override
    public void onSuccess(Object response) {
        StockRecordRes res = (StockRecordRes)response;

        // Stored only on success, so a failed load leaves the activity's page where it was.
        this.activity.setPage(this.page);

        DelegateAdapter adapter = this.activity.getDelegateAdapter();
        if (adapter != null) {
            StockLogAdapter logAdapter = new StockLogAdapter();

            logAdapter.setStockLogs(res.commodityLogs);
            logAdapter.setOnItemClick(StockLogIgnoreAction.INSTANCE);
            // Adds rather than replaces, so page 2 sits below page 1's section;
            // DetailRequestCallback clears these sections before a reload.
            adapter.addAdapter(logAdapter);
        }
        PtrLayout l = (PtrLayout) this.activity.findCachedView(R.id.ptrLayout);
        if (l != null)
            l.finishRefresh();

        LoadMore helper = this.activity.getLoadMoreHelper();
        if (helper != null) {
            // The result decides whether the load-more helper shows its no-data state; 20 matches
            // the pageSize sent in getBody.
            boolean moreList = android.support.constraint.a.a.h.a(res.commodityLogs, 20);
            helper.setNoData(moreList);
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.showError(error);

        PtrLayout layout = (PtrLayout) this.activity.findCachedView(R.id.ptrLayout);
        if (layout != null)
            layout.finishRefresh();

        LoadMore helper = this.activity.getLoadMoreHelper();
        if (helper != null)
            helper.showError();
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }
}
