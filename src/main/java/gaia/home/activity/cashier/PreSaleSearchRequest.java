/*
 * Request callback for one page of the pre-sale product search in a PreSaleSearchActivity. getBody
 * sends the keyword, the account's store id, the page number and a page size of 10, and the JSON
 * string response is parsed into ProductDetail items. Page 1 first clears the screen's delegate
 * adapter and adds an empty-state block if nothing came back. Every page then appends its own
 * product adapter, records its number as the activity's page index and updates the load-more
 * helper. Errors switch the load-more helper to its error state and show a toast.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanrelor.loadmore.LoadMore;

import gaia.home.adapter.ProductDetailAdapter2;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.ProductDetail;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.store.ToastUtils;
import gaia.util.UiUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PreSaleSearchRequest implements RequestCallback {
    /**
     * Package-visible so item click actions can reach the activity.
     */
    final PreSaleSearchActivity activity;
    private String keyword;
    private int page;

    PreSaleSearchRequest(PreSaleSearchActivity activity, String keyword, int page) {
        this.activity = activity;
        this.keyword = keyword;
        this.page = page;
    }

    @Override
    public final String getUrl() {
        return "https://store.retail.example/api/v2/commodity/search";
    }

    @Override
    public final void onSuccess(Object response) {
        PreSaleSearchRequest parent = this;
        List products = JSON.parseArray((String)response, ProductDetail.class);
        // Only the first page resets the list; later pages are appended below, so page 2 adds a
        // second ProductDetailAdapter2 after the one from page 1.
        if(parent.page == 1) {
            DelegateAdapter adapter = parent.activity.getLayoutHelper();
            if (adapter != null) {
                adapter.clear();
            }

            adapter = parent.activity.getLayoutHelper();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // The empty block is added only on page 1; an empty later page just appends an adapter
            // with no products.
            if (products.isEmpty()) {
                adapter = parent.activity.getLayoutHelper();
                if (adapter != null) {
                    EmptyAdapter adapter1 = new EmptyAdapter(true);
                    adapter1.setHeight(UiUtils.getDimenPixelSize(2131099802));
                    adapter1.showEmpty();
                    adapter.addAdapter((DelegateAdapter.Adapter) adapter1);
                }
            }
        }

        DelegateAdapter result = parent.activity.getLayoutHelper();
        if (result != null) {
            ProductDetailAdapter2 adapter2 = new ProductDetailAdapter2();
            adapter2.setContext((Context) parent.activity);
            adapter2.setProducts(products);
            adapter2.setMode(2);
            adapter2.setClickListener((Function1) (new PreSaleSearchItemClickAction(parent, products)));
            result.addAdapter((DelegateAdapter.Adapter) adapter2);
        }

        // The page index advances only here, on success, so a failed page is requested again with
        // the same number.
        parent.activity.setPageIndex(parent.page);

        LoadMore loadMoreHelper = parent.activity.getLoadMoreHelper();
        if (loadMoreHelper != null) {
            loadMoreHelper.setNoData(android.support.constraint.a.a.h.a(products, 10));
        }

    }

    @Override
    public final void onError(String s) {
        LoadMore loadMoreHelper = this.activity.getLoadMoreHelper();
        if(loadMoreHelper != null) {
            loadMoreHelper.showError();
        }

        ToastUtils.showError((CharSequence)s);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        JSONObject result = new JSONObject();
        result.put("propertyValue", this.keyword);
        result.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        result.put("curPage", Integer.valueOf(this.page));
        // The same 10 is passed, together with the parsed page, to the no-data check in onSuccess.
        result.put("pageSize", Integer.valueOf(10));
        return result;
    }

    @Override
    public final Object getTag() {
        return this.activity;
    }

    @Override
    public final Class<String> getResponseType() {
        return String.class;
    }
}
