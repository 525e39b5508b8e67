/*
 * Requests one page of platform-wide commodity search results for the keyword held by a
 * SearchResultFragment, and appends the results as sections to that fragment's DelegateAdapter.
 * getBody builds the request from the store id, the keyword and the page. getResponseType asks for
 * a raw String, which onSuccess parses itself into DailySearchRes items. On success it appends, in
 * this order, at most one of an empty placeholder or a section header, then the item list, then a
 * 查看更多 row whose PlatformSearchMoreAction reads the keyword back from the fragment. Errors only
 * show a toast.
 */
package gaia.home.fragment;

import android.content.Context;
import android.support.constraint.a.a.h;
import android.view.Gravity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;

import gaia.home.adapter.DailySearchAdapter;
import gaia.home.adapter.TextHeaderAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.DailySearchReq;
import gaia.home.bean.DailySearchRes;
import gaia.store.ToastUtils;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;

import java.util.List;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class PlatformSearchCallback implements RequestCallback {
    // Package-visible so PlatformSearchMoreAction can reach the fragment through this callback.
    final SearchResultFragment searchFragment;
    private int page;

    PlatformSearchCallback(SearchResultFragment _searchFragment, int _page) {
        super();
        searchFragment = _searchFragment;
        page = _page;
    }

    @Override
    public final String getUrl() {
        return "https://store.retail.example/api/v2/commodity/searchPlatformCommodity";
    }

    @Override
    public final void onSuccess(final Object data) {
        // Requests ask for 11 rows but only 10 are shown, so an eleventh row only signals that
        // more exist. With 11 parsed items, res is the first 10 and the 查看更多 row is added; with 7,
        // res holds all 7 and no such row appears. subList gives a view backed by list, not a
        // copy.
        List list = JSON.parseArray((String)data, DailySearchRes.class);
        List res = (list.size() > 10) ? list.subList(0, 10) : list;

        // The placeholder needs both an empty list and a null from loadDataIfNeeded.
        // StockSearchCallback stores an adapter through setCardAdapter only when its own list is
        // non-empty.
        if (searchFragment.loadDataIfNeeded() == null && list.isEmpty()) {
            DelegateAdapter delegate = SearchResultFragment.getDelegateAdapter(searchFragment);
            if (delegate != null) {
                EmptyAdapter adapter = new EmptyAdapter(true);
                adapter.setImageRes(UiUtils.getDimenPixelSize(2131099802));
                CharSequence emptyText = KeyboardResizer.from("img")
                        .image(h.a(2131165377, new float[0]))
                        .append("\n")
                        .append("\n")
                        .append("暂无相关产品，尝试下其他关键词吧~")
                        .textSize((float) UiUtils.getInteger3(2131296266))
                        .textColor(UiUtils.getColor(2131034179))
                        .build();
                adapter.setEmptyText(emptyText);
                adapter.showEmpty();
                // addAdapter appends, so the sections stack in the order this method adds them:
                // placeholder or header first, then the items, then the more row.
                delegate.addAdapter(adapter);
            }
        }

        DelegateAdapter delegateAdapter;
        if (!list.isEmpty() && (delegateAdapter = SearchResultFragment.getDelegateAdapter(searchFragment)) != null) {
            TextHeaderAdapter adapter = new TextHeaderAdapter();
            adapter.setBackgroundColor(DisplayUtils.getColor(2131034169));
            adapter.setHeight(DisplayUtils.getDimenPixelSize(2131099825));
            CharSequence titleText = KeyboardResizer.from("  ")
                    .image(h.a(2131165474, new float[0]))
                    .append("  全网商品")
                    .textSize((float) UiUtils.getInteger3(2131296266))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .build();
            adapter.setText(titleText);
            delegateAdapter.addAdapter(adapter);
        }

        // The item adapter is added even when res is empty; in that case it sits right after the
        // placeholder.
        delegateAdapter = SearchResultFragment.getDelegateAdapter(searchFragment);
        if (delegateAdapter != null) {
            DailySearchAdapter adapter = new DailySearchAdapter();
            adapter.setContext((Context) searchFragment.getActivity());
            adapter.setItems(res);
            delegateAdapter.addAdapter(adapter);
        }

        // 如果数量超过10个的时候，需要显示查看更多
        if (list.size() > 10) {
            TextHeaderAdapter adapter = new TextHeaderAdapter();
            adapter.setHeight(DisplayUtils.getDimenPixelSize(2131099824));
            adapter.setBackgroundColor(DisplayUtils.getColor(2131034169));
            adapter.setGravity(Gravity.CENTER);
            adapter.setTopMargin(DisplayUtils.getDimenPixelSize(2131099788));
            CharSequence moreText = KeyboardResizer.from("查看更多  ")
                    .textColor(DisplayUtils.getColor(2131034181))
                    .textSize((float) DisplayUtils.getInteger2(2131296266))
                    .append("img")
                    .image(h.a(2131165372, new float[0]))
                    .build();
            adapter.setText(moreText);
            // The click action keeps this callback, and through its searchFragment field it
            // reaches the fragment.
            adapter.setClickAction(new PlatformSearchMoreAction(this));
            delegateAdapter = SearchResultFragment.getDelegateAdapter(searchFragment);
            if (delegateAdapter != null) {
                delegateAdapter.addAdapter(adapter);
            }
        }
    }

    @Override
    public final void onError(String message) {
        ToastUtils.show((CharSequence)message);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        DailySearchReq req = new DailySearchReq();
        req.setStoreId(AccountInfo.accountInfo().storeId);
        req.setPropertyValue(SearchResultFragment.getKeyWord(searchFragment));
        req.setCurPage(page);
        // 11 is one more than the 10 rows onSuccess shows; see the size check there.
        req.setPageSize(11);
        return req;
    }

    @Override
    public final Object getTag() {
        return searchFragment.getActivity();
    }

    @Override
    public final Class<String> getResponseType() {
        return String.class;
    }

}
