/*
 * Request definition that fetches step-three data for the StepThreeActivity's store and loads the
 * returned categories into the screen. Success and error both end the pull-to-refresh on
 * mPtrLayout.
 */
package gaia.home.activity.entry;

import gaia.home.request.BaseReq;
import gaia.home.response.StepRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

final class StepThreeRequest implements RequestCallback {
	private StepThreeActivity activity;

	StepThreeRequest(StepThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public String getUrl() {
		return "https://store.example/api/v2/store/enteringStep";
	}

	@Override
	public void onSuccess(Object response) {
		StepRes res = (StepRes) response;
		// The refresh ends before the list is loaded, and it also ends on error, so the refresh
		// state is never left running.
		DisplayHelper.finish(activity.mPtrLayout);
		activity.loadCategories(res.stepThree);
	}

	@Override
	public void onError(String error) {
		ToastUtils.show(error);
		DisplayHelper.finish(activity.mPtrLayout);
	}

	@Override
	public String getLoadingMessage() {
		return null;
	}

	@Override
	public Object getBody() {
		BaseReq req = new BaseReq();
		req.storeId = activity.storeId;
		// The step number selects step three. StepTwoRequest posts to the same URL with 2.
		req.step = 3;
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
