/*
 * Runs a paged keyword search for products and fills the search fragment's list with the results.
 * getBody sends the keyword and page, and onSuccess receives an already typed ProductListRes. On
 * page 1 it clears the list and adds an empty placeholder or a result-count row. On every page it
 * then appends one adapter holding the whole page of products, records the page, sets the
 * load-more no-data state and ends pull-to-refresh. onError shows the message and marks load-more
 * as failed.
 */
package gaia.home.fragment;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;
import gaia.home.adapter.ProductDetailAdapter2;
import gaia.home.adapter.TextRowAdapter;
import gaia.home.request.SearchReq;
import gaia.home.response.ProductListRes;
import gaia.store.R;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.store.ToastUtils;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;

public final class ProductListCallback implements RequestCallback {
    /**
     * The page requested; it is handed to the fragment by setPageNum only after success.
     */
    private int page;

    private String keyword;

    final ProductSearchFragment fragment;

    ProductListCallback(ProductSearchFragment fragment, String keyword, int page) {
        this.fragment = fragment;
        this.keyword = keyword;
        this.page = page;
    }

    @Override
    public final Class<ProductListRes> getResponseType() {
        return ProductListRes.class;
    }

    @Override
    public final String getUrl() {
        return "https://backend.example/api/v2/sales/commodityList";
    }

    @Override
    public final void onSuccess(Object o) {
        // The declared response type is ProductListRes, so the object is cast directly rather than
        // parsed from a string.
        ProductListRes detail = (ProductListRes) o;
        // Page 1 replaces the list; later pages append after the adapters already present.
        if (page == 1) {
            DelegateAdapter delegateAdapter = ProductSearchFragment.getDelegateAdapter(fragment);
            if (delegateAdapter != null) {
                delegateAdapter.clear();
            }
            delegateAdapter = ProductSearchFragment.getDelegateAdapter(fragment);
            if (delegateAdapter != null) {
                delegateAdapter.notifyDataSetChanged();
            }

            // When h.b accepts the product list, a placeholder is added with an image and the text
            // "No such messages for now". Here the placeholder is added to the list before show()
            // is called.
            if (android.support.constraint.a.a.h.b(detail.commoditys)) {
                EmptyAdapter empty = new EmptyAdapter(true)
                        .setHeight(DisplayUtils.getDimen(2131099827))
                        .setText(KeyboardResizer.create(" ")
                                .append(android.support.constraint.a.a.h.a(2131165376, new float[0]))
                                .append("\n\n")
                                .append("暂时没有此类消息哦~~")
                                .setTextSize((float) DisplayUtils.getInteger(2131296266))
                                .setColor(DisplayUtils.getColor(2131034172))
                                .build());
                delegateAdapter = ProductSearchFragment.getDelegateAdapter(fragment);
                if (delegateAdapter != null) {
                    delegateAdapter.addAdapter(empty);
                }
                empty.show();
            }

            // The count row appears only when totalRecord is above zero. For example, 37 gives
            // "Found 37 related items for you", and the builder sets a different colour resource
            // for the middle piece than for the text around it.
            if (detail.totalRecord > 0) {
                delegateAdapter = ProductSearchFragment.getDelegateAdapter(fragment);
                if (delegateAdapter != null) {
                    TextRowAdapter finder = new TextRowAdapter();
                    finder.setLeftText(KeyboardResizer.create("已为您找到")
                            .setColor(DisplayUtils.getColor(2131034179))
                            .setTextSize((float) DisplayUtils.getInteger(2131296265))
                            .append(String.valueOf(detail.totalRecord))
                            .setColor(DisplayUtils.getColor(2131034177))
                            .setTextSize((float) DisplayUtils.getInteger(2131296265))
                            .append("条相关信息")
                            .setColor(DisplayUtils.getColor(2131034179))
                            .setTextSize((float) DisplayUtils.getInteger(2131296265))
                            .build());
                    finder.setLeftBackgroundColor(DisplayUtils.getColor(2131034168));
                    delegateAdapter.addAdapter(finder);
                }
            }
        }

        // A whole page becomes a single ProductDetailAdapter2 in mode 1. Its click handler holds
        // this callback and the full response.
        DelegateAdapter delegateAdapter = ProductSearchFragment.getDelegateAdapter(fragment);
        if (delegateAdapter != null) {
            ProductDetailAdapter2 adapter = new ProductDetailAdapter2();
            adapter.setContext((Context) fragment.getActivity());
            adapter.setMode(1);
            adapter.setProducts(detail.commoditys);
            adapter.setClickListener(new ScanButtonClickHandler(this, detail));
            delegateAdapter.addAdapter(adapter);
        }

        // Recorded only after success, so a failed load leaves the fragment's page number as it
        // was.
        fragment.setPageNum(page);

        LoadMore loadMore = fragment.getLoadMoreHelper();
        if (loadMore != null) {
            // The 10 is passed with the product list to decide the no-data state, while getBody
            // sends no page size.
            loadMore.setNoData(android.support.constraint.a.a.h.a(detail.commoditys, 10));
        }

        PtrLayout ptrLayout = (PtrLayout) ProductSearchFragment.getRootView(fragment).findViewById(R.id.ptrLayout);
        // DisplayHelper ends pull-to-refresh here and in onError alike.
        DisplayHelper.finish(ptrLayout);
    }

    @Override
    public final void onError(String error) {
        // The message is shown first; then load-more is marked failed and the refresh is ended.
        ToastUtils.show(error);
        LoadMore loadMore = fragment.getLoadMoreHelper();
        if (loadMore != null) {
            loadMore.loadFailed();
        }

        PtrLayout ptrLayout = (PtrLayout) ProductSearchFragment.getRootView(fragment).findViewById(R.id.ptrLayout);
        DisplayHelper.finish(ptrLayout);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        SearchReq rq = new SearchReq();
        // The keyword fixed at construction is sent as propertyValue together with the page.
        rq.propertyValue = keyword;
        rq.curPage = page;
        return rq;
    }

    @Override
    public final Object getTag() {
        // The hosting activity is used as the request's tag.
        return (Context) fragment.getActivity();
    }
}
