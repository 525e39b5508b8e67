/*
 * Loads one page of product search results into MoreSearchActivity's delegate adapter, searching
 * either the store's stock or the whole platform depending on the activity's type. A page-1 result
 * clears the list first and adds either an empty-state block or a section header. Every page then
 * appends its own DailySearchAdapter, stores its page number in the activity and updates the
 * load-more helper. Each request asks for 10 items using the activity's keyword and the account's
 * store id.
 */
package gaia.home.activity.home;

import android.support.constraint.a.a.h;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.lanrelor.loadmore.LoadMore;

import gaia.home.adapter.DailySearchAdapter;
import gaia.home.adapter.TextHeaderAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.DailySearchReq;
import gaia.home.bean.DailySearchRes;
import gaia.store.ToastUtils;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.util.DisplayUtils;
import gaia.util.SpanBuilder;
import gaia.util.UiUtils;

import java.util.List;

public final class MoreSearchCallback implements RequestCallback {
    private MoreSearchActivity activity;
    private int page;

    MoreSearchCallback(MoreSearchActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public String getUrl() {
        // Type 0 searches the store's own stock, anything else the whole platform
        Integer integer = MoreSearchActivity.getType(activity);
        return integer != null && integer == 0
                ? "https://shop-api.example/api/v1/store/stock/searchCommodityList"
                : "https://shop-api.example/api/v2/commodity/searchPlatformCommodity";
    }

    @Override
    public void onSuccess(Object data) {
        // getResponseType is String, so the raw JSON array is parsed here into DailySearchRes
        // items before any adapter is touched.
        List<DailySearchRes> responses = JSON.parseArray((String) data, DailySearchRes.class);
        // Page 1 marks a fresh search, so earlier sections from a previous keyword are removed;
        // later pages only append below what is already shown.
        if (page == 1) {
            DelegateAdapter delegateAdapter = MoreSearchActivity.getDelegateAdapter(activity);
            if (delegateAdapter != null) {
                // Clearing and notifying happen before anything is added, so the view drops the
                // old rows before the new sections arrive.
                delegateAdapter.clear();
            }
            delegateAdapter = MoreSearchActivity.getDelegateAdapter(activity);
            if (delegateAdapter != null) {
                delegateAdapter.notifyDataSetChanged();
            }

            // The empty-state block can only appear on page 1; an empty later page just appends a
            // DailySearchAdapter with no items and leaves the earlier rows in place.
            if (responses.isEmpty()) {
                delegateAdapter = MoreSearchActivity.getDelegateAdapter(activity);
                if (delegateAdapter != null) {
                    EmptyAdapter emptyAdapter = new EmptyAdapter(true);
                    emptyAdapter.setHeight(UiUtils.getDimenPixelSize(2131099802));
                    emptyAdapter.setEmptyText(SpanBuilder
                        .from("img")
                        .drawable(h.a(2131165377, new float[0]))
                        .append("\n")
                        .append("\n")
                        .append("暂无相关产品，尝试下其他关键词吧~")
                        .textSize(UiUtils.getInteger(2131296266))
                        .textColor(UiUtils.getColor(2131034179))
                        .build());
                    emptyAdapter.showEmpty();
                    delegateAdapter.addAdapter(emptyAdapter);
                }
            } else {
                delegateAdapter = MoreSearchActivity.getDelegateAdapter(activity);
                if (delegateAdapter != null) {
                    TextHeaderAdapter header = new TextHeaderAdapter();
                    header.setBackgroundColor(DisplayUtils.getColor(2131034169));
                    header.setHeight(DisplayUtils.getDimenPixelSize(2131099825));
                    header.setText(SpanBuilder
                        .from("  ")
                        .drawable(h.a(2131165474, new float[0]))
                        .append((MoreSearchActivity.getType(activity) != null && MoreSearchActivity.getType(activity) == 0) ? "  库存商品" : "  全网商品")
                        .textSize(UiUtils.getInteger(2131296266))
                        .textColor(DisplayUtils.getColor(2131034179))
                        .build());
                    delegateAdapter.addAdapter(header);
                }
            }
        }

        // Runs for every page, page 1 included, so each page becomes its own section after the
        // header or after the sections of earlier pages.
        DelegateAdapter delegateAdapter = MoreSearchActivity.getDelegateAdapter(activity);
        if (delegateAdapter != null) {
            DailySearchAdapter dailySearchAdapter = new DailySearchAdapter();
            dailySearchAdapter.setContext(activity);
            dailySearchAdapter.setItems(responses);
            delegateAdapter.addAdapter(dailySearchAdapter);
        }

        // The page is stored only after a successful load, so a failed request leaves the
        // activity's stored page as it was.
        MoreSearchActivity.setPage(activity, page);

        LoadMore loadMoreHelper = MoreSearchActivity.getLoadMoreHelper(activity);
        if (loadMoreHelper != null) {
            // The no-data flag is derived from this page's items together with 10, the same page
            // size getBody sends.
            loadMoreHelper.setNoData(h.a(responses, 10));
        }
    }

    @Override
    public void onError(String str) {
        // On failure the helper shows its error state and the message is toasted; no adapter and
        // no stored page changes.
        LoadMore loadMoreHelper = MoreSearchActivity.getLoadMoreHelper(activity);
        if (loadMoreHelper != null) {
            loadMoreHelper.showError();
        }
        ToastUtils.show(str);
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object getBody() {
        DailySearchReq req = new DailySearchReq();
        req.setStoreId(AccountInfo.accountInfo().storeId);
        req.setPropertyValue(MoreSearchActivity.getKeyWord(activity));
        // onSuccess treats page 1 as the first page, so numbering sent to the server starts at 1.
        req.setCurPage(page);
        req.setPageSize(10);
        return req;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }
}
