/*
 * Loads one page of recommended products for the fragment's category and the current store. A
 * page-1 response resets the list: it clears title and the adapter, then adds an empty message, an
 * ad banner and the shared product adapter as the response allows. Every page's products are then
 * grouped by date in the background and rendered by ProductGroupConsumer, which also records the
 * page.
 */
package gaia.home.fragment;

import gaia.home.adapter.AdImageAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.request.ProductsReq;
import gaia.home.response.ProductsRes;
import gaia.store.ToastUtils;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;

final class RecommendProductsRequest implements RequestCallback {
    final RecommendListFragment fragment;
    private int page;

    RecommendProductsRequest(RecommendListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final String getUrl() {
        return "https://shop.example/api/v1/store/recommendProducts";
    }

    @Override
    public final void onSuccess(Object response) {
        ProductsRes productsRes = (ProductsRes) response;
        if (this.page == 1) {
            // Resetting title lets the first date of the new list get a header, since
            // ProductGroupConsumer compares each date against it.
            this.fragment.title = "";
            this.fragment.delegateAdapter.clear();
            this.fragment.delegateAdapter.notifyDataSetChanged();
            // The empty message is added only when both activitys and commoditys pass this check.
            if (android.support.constraint.a.a.h.b(productsRes.activitys) && android.support.constraint.a.a.h.b(productsRes.commoditys)) {
                EmptyAdapter emptyAdapter = new EmptyAdapter(true).setHeight(DisplayUtils.getDimenPixelSize(2131099827))
                        .setText(KeyboardResizer.from(" ").setImage(android.support.constraint.a.a.h.a(2131165351, new float[0]))
                        .append("\n\n").append("该分类没有您需求的商品~\n")
                        .setFontSize((float) DisplayUtils.getInteger(2131296266)).setForegroundColor(DisplayUtils.getColor(2131034172))
                        .append("可以试试在左上角更改需求")
                        .setFontSize((float) DisplayUtils.getInteger(2131296265)).setForegroundColor(DisplayUtils.getColor(2131034179)).create());
                this.fragment.delegateAdapter.addAdapter(emptyAdapter);
                emptyAdapter.showEmpty();
            }

            if (android.support.constraint.a.a.h.c(productsRes.activitys)) {
                AdImageAdapter imageAdapter = new AdImageAdapter();
                imageAdapter.setAds(productsRes.activitys);
                this.fragment.delegateAdapter.addAdapter(imageAdapter);
            }

            if (android.support.constraint.a.a.h.c(productsRes.commoditys)) {
                // fragment.adapter is the same instance on every reload, and it is the one
                // RecommendScrollListener shows or hides.
                this.fragment.delegateAdapter.addAdapter(this.fragment.adapter);
            }
        }

        // group products by date off the main thread, then render the groups on the main thread
        io.reactivex.Flowable.fromCallable(new GroupProductsByDate(productsRes)).compose(this.fragment.a(com.trello.rxlifecycle2.a.b_2.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ProductGroupConsumer(this, this.page, productsRes));
    }

    @Override
    public final void onError(String message) {
        // Failure ends the pull refresh and puts load-more into its error state; pageNo stays, so
        // RecommendLoadMoreListener's retry asks for pageNo + 1 again.
        DisplayHelper.finish(this.fragment.ptrLayout);
        this.fragment.loadMoreHelper.showError();
        ToastUtils.show(message);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        ProductsReq req = new ProductsReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        req.classifyId = this.fragment.categoryId;
        req.curPage = this.page;
        // pageSize 10 matches the 10 ProductGroupConsumer passes to finishLoading.
        req.pageSize = 10;
        return req;
    }

    @Override
    public final Object getTag() {
        return this.fragment.getActivity();
    }

    @Override
    public final Class<ProductsRes> getResponseType() {
        return ProductsRes.class;
    }
}
