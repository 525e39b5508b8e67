/*
 * Loads the items to evaluate for one id and the account's store, then fills the evaluation list.
 * On success the comment adapter's items are replaced and redrawn. Both success and error finish
 * the pull-to-refresh, so the indicator stops after either reply.
 */
package gaia.logistics;

import gaia.home.bean.AccountInfo;
import gaia.home.request.BaseReq;
import gaia.logistics.res.PreEvaluationRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

final class PreEvaluationRequest implements RequestCallback {

    private EvaluationActivity activity;

    PreEvaluationRequest(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://shop.example/api/v2/evaluation/preEvaluation";
    }

    @Override
    public void onSuccess(Object o) {
        PreEvaluationRes preEvaluationRes = (PreEvaluationRes) o;
        EvaluationActivity.CommentAdapter adapter = activity.adapter;
        // These are the items that EvaluationSubmitRequest later iterates to build its payload.
        adapter.items = preEvaluationRes.commodityEvaluationResps;
        adapter.notifyDataSetChanged();

        DisplayHelper.finish(activity.mPtrLayout);
    }

    @Override
    public void onError(String err) {
        ToastUtils.show(err);
        DisplayHelper.finish(activity.mPtrLayout);
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object getBody() {
        BaseReq req = new BaseReq();
        // The id comes from the intent's "index" extra and is 0 when absent; the store id comes
        // from AccountInfo.
        req.id = activity.getIntent().getLongExtra("index", 0);
        req.storeId = AccountInfo.accountInfo().storeId;
        return req;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public Class<PreEvaluationRes> getResponseType() {
        return PreEvaluationRes.class;
    }


}
