/*
 * Fetches one page of recommended products for a DailyFragment and feeds the result back into it.
 * getBody sends the store id, this request's page and a fixed page size of 10. On success the
 * fragment binds the response and records the page. The pull-to-refresh spinner then stops, the
 * load-more footer is updated and the floating button is wired to scroll the list to the top. On
 * failure the spinner stops, the footer shows its error state and the message is shown as a toast.
 */
package gaia.home.fragment;

import android.support.constraint.a.a.h;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;

import com.lanrelor.loadmore.LoadMore;
import gaia.home.bean.AccountInfo;
import gaia.home.response.RecommendProRes;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.Callback;
import gaia.util.ThrottledClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendProRequest implements RequestCallback {

    @Override
    public final String getUrl() {
        return "https://store.retail.example/api/v1/store/bigDataRecommendProducts";
    }

    @Override
    public final void onSuccess(Object response) {
        RecommendProRes res = (RecommendProRes) response;
        Intrinsics.checkParameterIsNotNull(res, "res");
        DailyFragment.bindRecommend(this.fragment, this.page, res);
        // The page is stored only here, after binding, so the fragment's page counts only pages
        // that actually loaded.
        this.fragment.setPage(this.page);
        View rootView = DailyFragment.getRootView(this.fragment);
        if (rootView != null) {
            PtrLayout ptrLayout = (PtrLayout) rootView.findViewById(R.id.ptrLayout);
            if (ptrLayout != null) {
                ptrLayout.finishRefresh();
            }
        }

        LoadMore loadMore = this.fragment.loadDataIfNeeded();
        if (loadMore != null) {
            // h.a receives this page's commodity list and the same page size of 10 that getBody
            // sends.
            loadMore.setNoData(h.a(res.commoditys, 10));
        }


        // The click listener is reinstalled after each successful page. The throttled wrapper sits
        // in front of ScrollToTopCallback, which looks up the recycler view only at click time.
        if (rootView != null) {
            ((ImageView) rootView.findViewById(R.id.floatBtn)).setOnClickListener((View.OnClickListener) (new ThrottledClickListener()).setCallback((Callback) (new ScrollToTopCallback(this))));
        }
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        View rootView = DailyFragment.getRootView(this.fragment);
        if (rootView != null) {
            PtrLayout ptrLayout = (PtrLayout) rootView.findViewById(R.id.ptrLayout);
            if (ptrLayout != null) {
                ptrLayout.finishRefresh();
            }
        }

        LoadMore loadMore = this.fragment.loadDataIfNeeded();
        if (loadMore != null) {
            loadMore.showError();
        }

        ToastUtils.showError((CharSequence) error);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        JSONObject body = new JSONObject();
        body.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        body.put("curPage", Integer.valueOf(this.page));
        body.put("pageSize", Integer.valueOf(10));
        return body;
    }

    @Override
    public final Object getTag() {
        // The tag is the host activity, which is null once the fragment is detached.
        return this.fragment.getActivity();
    }

    @Override
    public final Class<RecommendProRes> getResponseType() {
        return RecommendProRes.class;
    }

    RecommendProRequest(DailyFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    /**
     * Package-visible so that ScrollToTopCallback can reach the fragment through this request.
     */
    final DailyFragment fragment;
    private int page;
}
