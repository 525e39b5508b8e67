/*
 * Request callback that loads the examine record for an ExceptionActivity, using the activity
 * intent's long extra "index" as the id and expecting an ExamineRes in reply. A successful reply
 * goes to activity.fillExamine. On error the message is toasted and DisplayHelper.finish is called
 * on the activity's mPtrLayout.
 */
package gaia.logistics;

import gaia.home.request.BaseReq;
import gaia.logistics.res.ExamineRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

final class ViewExamineRequest implements RequestCallback {
    private ExceptionActivity activity;

    ViewExamineRequest(ExceptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String getUrl() {
        return "https://api.shop.example/api/v2/delivery/viewExamine";
    }

    @Override
    public final Class<ExamineRes> getResponseType() {
        return ExamineRes.class;
    }

    @Override
    public final void onSuccess(Object obj) {
        ExamineRes res = (ExamineRes) obj;
        activity.fillExamine(res);
    }

    @Override
    public final void onError(String error) {
        ToastUtils.showError(error);
        DisplayHelper.finish(activity.mPtrLayout);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        BaseReq req = new BaseReq();
        // Falls back to id 0 when the intent carries no "index" extra.
        req.id = activity.getIntent().getLongExtra("index", 0);
        return req;
    }

    @Override
    public final Object getTag() {
        return activity.current;
    }
}
