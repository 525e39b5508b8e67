/*
 * Fetches the product detail for StockDetailActivity and on success rebuilds its list from
 * scratch. The new product is stored, every section of the delegate adapter is cleared, the
 * activity's static helpers rebuild adapters and buttons, and record paging restarts. On failure
 * it shows the error and ends the pull-to-refresh animation.
 */
package gaia.home.activity.stock;

import com.alibaba.android.vlayout.DelegateAdapter;
import gaia.home.bean.ProductDetail;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;

public final class DetailRequestCallback implements RequestCallback {
    private StockDetailActivity activity;

    DetailRequestCallback(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getBody() {
        return StockDetailActivity.buildRequest(this.activity);
    }

    @Override
    public Object getTag() {
        return this.activity;
    }

    @Override
    public String getUrl() {
        return "https://api.stockroom.example/api/v1/store/stock/commodityDetail";
    }

    @Override
    public Class<ProductDetail> getResponseType() {
        return ProductDetail.class;
    }

    @Override
    public void onSuccess(Object response) {
        this.activity.setProduct((ProductDetail) response);

        DelegateAdapter adapter = this.activity.getDelegateAdapter();
        if (adapter != null)
            adapter.clear();
        adapter = this.activity.getDelegateAdapter();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        StockDetailActivity.refreshAdapters(this.activity);
        StockDetailActivity.bindButtons(this.activity);

        // Resetting the page to 0 first makes the following getPage() + 1 ask for page 1 again,
        // even when earlier scrolling had loaded later pages.
        this.activity.setPage(0);

        StockDetailActivity.requestStock(this.activity, this.activity.getPage() + 1);
    }

    @Override
    public void onError(String error) {
        ToastUtils.showError(error);
        DisplayHelper.finish((PtrLayout) activity.findCachedView(R.id.ptrLayout));
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }
}
