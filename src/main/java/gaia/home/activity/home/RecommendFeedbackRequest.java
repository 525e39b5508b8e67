/*
 * Request callback that sends feedback value 3 for the checked recommendations of the current
 * store. getBody collects the ids of checked branches in list order. On success the activity
 * removes the checked branches from its list and redraws it. On error the message is shown as a
 * toast.
 */
package gaia.home.activity.home;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.BranchRecommendResBean;
import gaia.home.bean.RecommendOperateReq;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendFeedbackRequest implements RequestCallback {

    private RecommendActivity activity;

    RecommendFeedbackRequest(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://shop.example/api/v2/recommendation/updateFeedBack";
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        RecommendOperateReq recommendOperateReq = new RecommendOperateReq();
        recommendOperateReq.setStoreId(AccountInfo.accountInfo().storeId);
        recommendOperateReq.setFeedback(3);
        ArrayList mArrayList = new ArrayList();
        // The size is read once before the loop, so the branch list must not change while the body
        // is being built.
        int length = RecommendActivity.getBranches(this.activity).size();
        for (int i = 0; i < length; i++) {
            if (((BranchRecommendResBean) RecommendActivity.getBranches(this.activity).get(i)).isChecked()) {
                Long recommendId = ((BranchRecommendResBean) RecommendActivity.getBranches(this.activity).get(i)).getId();
                if (recommendId == null) {
                    // A checked branch with a null id throws here and no body is produced.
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
        // Removing the checked branches before refreshing means the redrawn list no longer shows
        // the entries just sent.
        RecommendActivity.removeCheckedBranches(this.activity);
        RecommendActivity.refreshList(this.activity);
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast((CharSequence) error);
    }

    @Override
    public Object getTag() {
        return RecommendActivity.getCurrentActivity(this.activity);
    }
}
