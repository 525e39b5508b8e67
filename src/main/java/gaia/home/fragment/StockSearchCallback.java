/*
 * Requests the first stock search results for the keyword in a SearchResultFragment, appends them
 * as a titled section to its DelegateAdapter, and then starts the fragment's next request. Request
 * shape and rendering follow PlatformSearchCallback, but this class asks for 3 rows and shows 2.
 * It hands its item adapter to the fragment through setCardAdapter instead of adding it directly.
 * Only onSuccess continues the sequence; onError just shows a toast.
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
import gaia.store.http.request.RequestCallback;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;

import java.util.List;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class StockSearchCallback implements RequestCallback {
    final SearchResultFragment searchFragment;
    private int page;

    StockSearchCallback(SearchResultFragment _searchFragment, int _page) {
        super();
        searchFragment = _searchFragment;
        page = _page;
    }

    @Override
    public final String getUrl() {
        return "https://store.retail.example/api/v1/store/stock/searchCommodityList";
    }

    @Override
    public final void onSuccess(final Object data) {
        List list = JSON.parseArray((String)data, DailySearchRes.class);
        // Three rows are requested and two are shown, so a third only tells that more exist. With
        // 3 parsed items there are two rows plus a 查看更多 row; with 2 items, both rows show and no
        // more row is added.
        List res = (list.size() > 2) ? list.subList(0, 2) : list;

        DelegateAdapter delegateAdapter;
        // An empty result adds no adapter at all, but it still reaches the requestPageFor call at
        // the end.
        if (!list.isEmpty()) {
            delegateAdapter = SearchResultFragment.getDelegateAdapter(searchFragment);
            if (delegateAdapter != null) {
                TextHeaderAdapter adapter = new TextHeaderAdapter();
                adapter.setBackgroundColor(DisplayUtils.getColor(2131034169));
                adapter.setHeight(DisplayUtils.getDimenPixelSize(2131099825));
                CharSequence titleText = KeyboardResizer.from("  ")
                        .image(h.a(2131165474, new float[0]))
                        .append("  库存商品")
                        .textSize((float) UiUtils.getInteger3(2131296266))
                        .textColor(DisplayUtils.getColor(2131034179))
                        .build();
                adapter.setText(titleText);
                delegateAdapter.addAdapter(adapter);
            }

            DailySearchAdapter cardAdapter = new DailySearchAdapter();
            cardAdapter.setContext((Context) searchFragment.getActivity());
            cardAdapter.setItems(res);
            // setCardAdapter runs before loadDataIfNeeded is called. The list then receives
            // whatever that call returns, cast to DelegateAdapter.Adapter, not cardAdapter itself.
            searchFragment.setCardAdapter(cardAdapter);
            delegateAdapter = SearchResultFragment.getDelegateAdapter(searchFragment);
            if (delegateAdapter != null) {
                delegateAdapter.addAdapter((DelegateAdapter.Adapter) searchFragment.loadDataIfNeeded());
            }

            // 如果数量超过2个的时候，需要显示查看更多
            if (list.size() > 2) {
                TextHeaderAdapter adapter = new TextHeaderAdapter();
                adapter.setHeight(DisplayUtils.getDimenPixelSize(2131099824));
                adapter.setGravity(Gravity.CENTER);
                adapter.setBackgroundColor(DisplayUtils.getColor(2131034169));
                CharSequence moreText = KeyboardResizer.from("查看更多  ")
                        .textColor(DisplayUtils.getColor(2131034181))
                        .textSize((float) DisplayUtils.getInteger2(2131296266))
                        .append("img")
                        .image(h.a(2131165372, new float[0]))
                        .build();
                adapter.setText(moreText);
                adapter.setClickAction(new StockSearchMoreAction(this));
                delegateAdapter = SearchResultFragment.getDelegateAdapter(searchFragment);
                if (delegateAdapter != null) {
                    delegateAdapter.addAdapter(adapter);
                }
            }
        }

        // Runs after every successful response, empty or not, and asks the fragment for page 1 of
        // its next request once this section is already in place.
        SearchResultFragment.requestPageFor(searchFragment, 1);
    }

    @Override
    public final void onError(String message) {
        ToastUtils.show((CharSequence)message);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        DailySearchReq req = new DailySearchReq();
        req.setStoreId(AccountInfo.accountInfo().storeId);
        req.setPropertyValue(SearchResultFragment.getKeyWord(searchFragment));
        req.setCurPage(page);
        // 3 is one more than the two rows onSuccess shows.
        req.setPageSize(3);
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
