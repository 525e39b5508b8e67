/*
 * Request definition for the first entry step, holding the StepOneActivity whose form it sends.
 * getBody copies the screen's inputs into activity.stepOne, checks the required fields in order,
 * and fills the pictures map before returning that same object as the body. On success the
 * returned store id either moves the flow on to step two or the activity simply finishes. getTag
 * and getResponseType tie the request to the current screen and parse the reply as StepRes.
 */
package gaia.home.activity.entry;

import android.text.TextUtils;

import gaia.home.response.StepRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

final class StepOneRequest implements RequestCallback {
	private StepOneActivity activity;

	StepOneRequest(StepOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public String getUrl() {
		return "https://store.example/api/v2/store/enteringStepOne";
	}

	@Override
	public void onSuccess(Object response) {
		StepRes res = (StepRes) response;
		// With examine set, step two starts. The third argument is true only when this screen had
		// no existing store, i.e. its storeId is -1.
		if (activity.examine) {
			StepTwoActivity.start(activity.current, res.storeId, activity.storeId == -1, activity.examine);
		} else {
			activity.finish();
		}
	}

	@Override
	public void onError(String error) {
		ToastUtils.show(error);
	}

	@Override
	public String getLoadingMessage() {
		return "";
	}

	@Override
	public Object getBody() {
		// Writes storeId and name before validating, so the form object is updated even when a
		// check below fails.
		activity.stepOne.storeId = activity.storeId;
		activity.stepOne.name = activity.inputAdapter.getText();
		// Checks name, then region, then address, and throws on the first empty one, so only one
		// message is raised per attempt.
		if (TextUtils.isEmpty(activity.stepOne.name)) {
			throw new IllegalStateException("请输入店铺名称");
		} else if (TextUtils.isEmpty(activity.stepOne.regionName)) {
			throw new IllegalStateException("请选择区域");
		} else if (TextUtils.isEmpty(activity.stepOne.detailAddress)) {
			throw new IllegalStateException("请选择详细地址");
		}
		// The introduction is read only after validation passes.
		activity.stepOne.introduction = activity.introAdapter.getText();
		// The pictures container is created once and then reused across calls.
		if (activity.stepOne.pictures == null) {
			activity.stepOne.pictures = new android.support.v4.e.a_2<>();
		}
		// Clearing first drops any keys besides the six written below.
		activity.stepOne.pictures.clear();
		activity.stepOne.pictures.put("door", activity.doorPictureAdapter.getPictures());
		activity.stepOne.pictures.put("window", activity.windowPictureAdapter.getPictures());
		activity.stepOne.pictures.put("wall", activity.wallPictureAdapter.getPictures());
		activity.stepOne.pictures.put("islandFrame", activity.islandFramePictureAdapter.getPictures());
		activity.stepOne.pictures.put("waterTable", activity.waterTablePictureAdapter.getPictures());
		activity.stepOne.pictures.put("other", activity.otherPictureAdapter.getPictures());
		return activity.stepOne;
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
