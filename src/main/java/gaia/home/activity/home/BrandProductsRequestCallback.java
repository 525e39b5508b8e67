/*
 * Describes one paged request for a brand's products and applies the result to the brand screen.
 * The body carries the brand id, the account's store id and the page number, with ten items per
 * page, and the activity's current value is the request tag. On success the page is recorded and
 * the new products are appended. On either outcome the pull-to-refresh ends and the load-more
 * helper is told the result.
 */
package gaia.home.activity.home;

import gaia.home.adapter.ProductAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.request.BaseReq;
import gaia.home.response.ProductsRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

import static gaia.store.pulltorefresh.DisplayHelper.finish;

final class BrandProductsRequestCallback implements RequestCallback {

    private BrandActivity activity;
    private int page;

    BrandProductsRequestCallback(BrandActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public String getUrl() {
        return "https://store.example/api/v2/brand/getCommoditys";
    }

    @Override
    public Object getBody() {
        BaseReq baseReq = new BaseReq();
        baseReq.id = activity.brandId;
        baseReq.storeId = AccountInfo.accountInfo().storeId;
        baseReq.curPage = page;
        baseReq.pageSize = 10;
        return baseReq;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public Class<ProductsRes> getResponseType() {
        return ProductsRes.class;
    }

    @Override
    public void onSuccess(Object response) {
        ProductsRes productsRes = (ProductsRes) response;
        activity.page = page;
        if (page == 1) {
            activity.delegateAdapter.clear();
            // For page 1, the list is cleared and notified before the new products are appended,
            // so a refresh replaces the rows instead of adding to them.
            activity.delegateAdapter.notifyDataSetChanged();
        }
        activity.delegateAdapter.addAdapter(new ProductAdapter().setSource(1).setDetails(productsRes.commoditys));
        finish(activity.ptrLayout);
        // The helper gets a value computed from the product list and the page size 10, which
        // matches pageSize in getBody.
        activity.loadMoreHelper.loadComplete(android.support.constraint.a.a.h.a(productsRes.commoditys, 10));
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
        finish(activity.ptrLayout);
        activity.loadMoreHelper.loadFailed();
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }
}
