/*
 * Loads step-one data for the activity's store and passes the step data and URL prefix to
 * bindStore. Success and failure both finish the activity's pull-to-refresh layout, so the refresh
 * indicator stops either way.
 */
package gaia.home.activity.entry;

import gaia.home.request.BaseReq;
import gaia.home.response.StepRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

final class EnteringStepRequest implements RequestCallback {
  private StepOneActivity activity;
  EnteringStepRequest(StepOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final String getUrl() {
    return "https://store.backend.example/api/v2/store/enteringStep";
  }

  @Override
  public final void onSuccess(Object data) {
    StepRes res = (StepRes) data;
    activity.bindStore(res.stepOne, res.urlPrefix);

    DisplayHelper.finish(activity.mPtrLayout);
  }

  @Override
  public final void onError(String msg) {
    // On failure the message is shown as a toast and nothing is bound.
    ToastUtils.show(msg);
    DisplayHelper.finish(activity.mPtrLayout);
  }

  @Override
  public final String getLoadingMessage() {
    return null;
  }

  @Override
  public final Object getBody() {
    // The body carries the activity's current storeId and a fixed step of 1.
    BaseReq body = new BaseReq();
    body.storeId = activity.storeId;
    body.step = 1;
    return body;
  }

  @Override
  public final Object getTag() {
    return activity.current;
  }

  @Override
  public final Class<StepRes> getResponseType() {
    return StepRes.class;
  }

}
