/*
 * Request description for one page of the store's favourite products. ApiClient reads the URL,
 * body and response type from it and then calls onSuccess or onError. Page 1 replaces the
 * adapter's items while later pages append to them, and both outcomes end the pull-to-refresh
 * indicator.
 */
package gaia.home.activity.home;

import gaia.home.bean.AccountInfo;
import gaia.home.request.ProductsReq;
import gaia.home.response.ProductListRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

final class FavouriteListCallback implements RequestCallback {
    private CollectionActivity activity;
    private int page;

    FavouriteListCallback(CollectionActivity activity, int page){
        super();
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final String getUrl() {
        return "https://store.shop.example/api/v1/store/favourite/list";
    }

    @Override
    public final Object getBody() {
        ProductsReq req = new ProductsReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        req.curPage = this.page;
        // The page size is fixed at 10, and the same 10 is passed along with the returned list
        // when load-more is completed below.
        req.pageSize = 10;
        return req;
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Class<ProductListRes> getResponseType() {
        return ProductListRes.class;
    }

    @Override
    public final void onSuccess(Object data) {
        ProductListRes res = (ProductListRes) data;
        if (this.page == 1) {
            this.activity.adapter.setItems(res.commoditys);
        } else {
            this.activity.adapter.addItems(res.commoditys);
        }

        // The activity's page advances only here, after the items are shown. After an error it
        // keeps the last good page, so the next load-more or retry asks for the same number again.
        this.activity.page = this.page;
        DisplayHelper.finish(this.activity.ptrLayout);
        this.activity.loadMoreHelper.loadComplete(android.support.constraint.a.a.h.a(res.commoditys, 10));
    }

    @Override
    public final void onError(String error) {
        DisplayHelper.finish(this.activity.ptrLayout);
        this.activity.loadMoreHelper.showError();
        ToastUtils.show(error);
    }

    @Override
    public final Object getTag() {
        return this.activity;
    }
}
