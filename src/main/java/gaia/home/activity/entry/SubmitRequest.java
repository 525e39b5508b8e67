/*
 * Request definition that submits the StepThreeActivity's store once it has at least one category.
 */
package gaia.home.activity.entry;

import com.alibaba.fastjson.JSONObject;

import gaia.home.request.BaseReq;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

final class SubmitRequest implements RequestCallback {
	private StepThreeActivity activity;

	SubmitRequest(StepThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public String getUrl() {
		return "https://store.example/api/v2/store/enteringSubmit";
	}

	@Override
	public void onSuccess(Object response) {
		ToastUtils.showSuccess("提交审核成功");
		// After the success toast, h.a is called with the current screen and false.
		android.support.constraint.a.a.h.a(activity.current, false);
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
		BaseReq req = new BaseReq();
		req.storeId = activity.storeId;
		// A null or empty category list throws before any body is returned. Otherwise only the
		// store id is sent.
		if (activity.subAdapter.categories == null || activity.subAdapter.categories.isEmpty()) {
			throw new IllegalStateException("请点击添加需求,设置需求");
		}
		return req;
	}

	@Override
	public Object getTag() {
		return activity.current;
	}

	@Override
	public Class<JSONObject> getResponseType() {
		// The reply is parsed as a generic JSONObject, and onSuccess never reads its content.
		return JSONObject.class;
	}
}
