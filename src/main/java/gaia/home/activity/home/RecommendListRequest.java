/*
 * Request callback that loads the store's recommendation list. It posts the store id and parses
 * the string response as an array of BranchRecommendResBean. It refills the activity's branch list
 * in place, giving each bean the activity's current all-checked state, and redraws the list. Both
 * success and error end any pull-to-refresh in progress, and errors are also shown as a toast.
 */
package gaia.home.activity.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.BranchRecommendResBean;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.PtrLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendListRequest implements RequestCallback {

    private RecommendActivity activity;

    RecommendListRequest(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://shop.example/api/v2/recommendation/queryList";
    }

    @Override
    public String getLoadingMessage() {
        // Returns null here, while the other request callbacks in this package return an empty
        // string.
        return null;
    }

    @Override
    public Object getBody() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("storeId", AccountInfo.accountInfo().storeId);
        return jsonObject;
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }

    @Override
    public void onSuccess(Object obj) {
        String y = (String) obj;
        Intrinsics.checkParameterIsNotNull(y, "y");
        ArrayList branches = RecommendActivity.getBranches(this.activity);
        if (branches == null) {
            Intrinsics.throwNpe();
        }
        // Clearing the list in place keeps the same list object that the other requests read, and
        // a repeated load adds no duplicate entries.
        branches.clear();
        for (BranchRecommendResBean bean : JSON.parseArray(y, BranchRecommendResBean.class)) {
            // New beans take on the select-all state, so when all were checked the refreshed list
            // arrives fully checked.
            bean.setChecked(RecommendActivity.isAllChecked(this.activity));
            RecommendActivity.getBranches(this.activity).add(bean);
        }
        RecommendActivity.refreshList(this.activity);
        PtrLayout ptrLayout = (PtrLayout) this.activity.findCachedView(R.id.ptrLayout);
        // findCachedView can return null, so finishRefresh is only called when the layout is
        // found.
        if(ptrLayout != null){
            ptrLayout.finishRefresh();
        }
    }

    @Override
    public void onError(String error) {
        PtrLayout ptrLayout = (PtrLayout) this.activity.findCachedView(R.id.ptrLayout);
        if(ptrLayout != null){
            ptrLayout.finishRefresh();
        }
        ToastUtils.showError((CharSequence)error);
    }

    @Override
    public Object getTag() {
        // The tag is the activity itself, unlike the other recommendation requests, which use
        // getCurrentActivity.
        return this.activity;
    }
}
