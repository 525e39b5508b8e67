/*
 * Request definition that fetches step-two data for the StepTwoActivity's store and fills its
 * form. Both outcomes end the pull-to-refresh on ptrLayout.
 */
package gaia.home.activity.entry;

import gaia.home.request.BaseReq;
import gaia.home.response.StepRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

final class StepTwoRequest implements RequestCallback {
	private StepTwoActivity activity;

	StepTwoRequest(StepTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public String getUrl() {
		return "https://store.example/api/v2/store/enteringStep";
	}

	@Override
	public void onSuccess(Object response) {
		StepRes res = (StepRes) response;
		// The form is filled with the step-two data and URL prefix before the refresh indicator is
		// cleared.
		activity.fillForm(res.stepTwo, res.urlPrefix);
		DisplayHelper.finish(activity.ptrLayout);
	}

	@Override
	public void onError(String error) {
		ToastUtils.show(error);
		// Clearing the indicator on error too keeps a failed load from leaving the refresh
		// running.
		DisplayHelper.finish(activity.ptrLayout);
	}

	@Override
	public String getLoadingMessage() {
		return null;
	}

	@Override
	public Object getBody() {
		BaseReq req = new BaseReq();
		req.storeId = activity.storeId;
		// Step 2 goes to the same URL that StepThreeRequest uses with 3.
		req.step = 2;
		return req;
	}

	@Override
	public Object getTag() {
		return activity.current;
	}

	@Override
	public Class<StepRes> getResponseType() {
		return StepRes.class;
	}
}
