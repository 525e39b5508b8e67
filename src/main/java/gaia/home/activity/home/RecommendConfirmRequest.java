/*
 * Request callback that confirms the recommendations the user has checked. getBody walks
 * RecommendActivity's branch list and sends, with client type 2, the id of each checked entry. On
 * success it passes ConfirmSuccessActivity to h.a and then finishes every activity except
 * HomeActivity and ConfirmSuccessActivity. On error it shows the message as a toast.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.support.constraint.a.a.h;

import gaia.home.bean.BranchRecommendResBean;
import gaia.home.bean.RecommendOperateReq;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendConfirmRequest implements RequestCallback {

    private RecommendActivity activity;

    RecommendConfirmRequest(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://shop.example/api/v2/recommendation/confirmation";
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        RecommendOperateReq recommendOperateReq = new RecommendOperateReq();
        recommendOperateReq.setClientType(2);
        // Ids are collected in list order; when nothing is checked, an empty list is sent.
        ArrayList mArrayList = new ArrayList();
        int length = RecommendActivity.getBranches(this.activity).size();
        for (int i = 0; i < length; i++) {
            if (((BranchRecommendResBean) RecommendActivity.getBranches(this.activity).get(i)).isChecked()) {
                Long recommendId = ((BranchRecommendResBean) RecommendActivity.getBranches(this.activity).get(i)).getId();
                if (recommendId == null) {
                    // A checked branch with a null id throws a NullPointerException, so the body
                    // cannot be built.
                    Intrinsics.throwNpe();
                }
                mArrayList.add(recommendId);
            }
        }
        recommendOperateReq.setIds(mArrayList);
        return recommendOperateReq;
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }

    @Override
    public void onSuccess(Object result) {
        h.a((Context) this.activity, ConfirmSuccessActivity.class);
        // Closes all activities except the two named ones, leaving the recommendation screens
        // behind.
        BaseActivity.finishAllExcept(HomeActivity.class.getName(),ConfirmSuccessActivity.class.getName());
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast((CharSequence) error);
    }

    @Override
    public Object getTag() {
        // The tag comes from getCurrentActivity rather than from the activity field itself.
        return RecommendActivity.getCurrentActivity(this.activity);
    }
}
