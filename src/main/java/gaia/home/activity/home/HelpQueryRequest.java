/*
 * Request callback for one page of help entries filtered by propertyValue; the reply comes as a
 * JSON string and is parsed into HelpBean items. Page 1 replaces the help adapter's items, and
 * later pages append to them. The load-more helper's no-data flag is set from h.a applied to the
 * list and 20. Success and error both finish the pull-to-refresh layout, but only success stores
 * the page in activity.page, so the load-more listener's page + 1 asks for the failed page again.
 */
package gaia.home.activity.home;

import com.alibaba.fastjson.JSON;

import gaia.home.request.HelpReq;
import gaia.home.response.HelpBean;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

import java.util.List;

final class HelpQueryRequest implements RequestCallback {
    private FeedBackActivity activity;
    private String propertyValue;
    private int page;

    HelpQueryRequest(FeedBackActivity activity, String propertyValue, int page) {
        this.activity = activity;
        this.propertyValue = propertyValue;
        this.page = page;
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public String getUrl() {
        return "https://store.shop.example/api/v2/help/query";
    }

    @Override
    public Object getBody() {
        HelpReq req = new HelpReq();
        req.propertyValue = propertyValue;
        req.curPage = page;
        return req;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public void onSuccess(Object resObj) {
        List<HelpBean> list = JSON.parseArray((String) resObj, HelpBean.class);
        // Example: a page-1 reply of 20 entries replaces the list; a page-2 reply of 5 is added
        // after them, leaving 25 items.
        if (page == 1) {
            activity.helpAdapter.setItems(list);
        } else {
            // append to the existing items, or start the list if there is none yet
            FeedBackActivity.HelpAdapter helpAdapter = activity.helpAdapter;
            // A null parse result on a later page leaves the items untouched, but the no-data
            // flag, refresh state and page below are still updated.
            if (list != null) {
                if (helpAdapter.items == null) {
                    helpAdapter.setItems(list);
                } else {
                    helpAdapter.items.addAll(list);
                    helpAdapter.notifyDataSetChanged();
                }
            }
        }
        activity.loadMoreHelper.setNoData(android.support.constraint.a.a.h.a(list, 20));
        DisplayHelper.finish(activity.mPtrLayout);
        activity.page = page;
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast(error);
        activity.loadMoreHelper.showError();
        DisplayHelper.finish(activity.mPtrLayout);
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }
}
