/*
 * Request callback that sends the store id, wrapped in a BaseReq, to the store switch endpoint and
 * parses the reply as SureSwitchStoreRes. On success it replaces the stored StoreInfoRes records
 * with the reply's sign response, posts the cart count on EventBus as a RedNum, and calls h.c with
 * the activity and its user type. On failure it shows a dialog: confirming retries through
 * SwitchRetryCallback, and dismissing runs LogoutCallback2.
 */
package gaia.home.personal;

import android.content.Context;
import android.support.constraint.a.a.h;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.RedNum;
import gaia.home.request.BaseReq;
import gaia.home.response.StoreInfoRes;
import gaia.home.response.SureSwitchStoreRes;
import gaia.store.base.BaseActivity;
import gaia.store.dialog.ConfirmDialog;
import gaia.store.http.request.RequestCallback;
import gaia.util.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class SureSwitchRequest implements RequestCallback {

	final PersonalBankCardListActivity activity;
	final long storeId;


	SureSwitchRequest(PersonalBankCardListActivity activity, long storeId) {
		this.activity = activity;
		this.storeId = storeId;
	}

	@Override
	public final String getUrl() {
		return "https://shop.example/api/v2/store/sureSwitch";
	}


	@Override
	public final void onSuccess(Object response) {
		SureSwitchStoreRes res = (SureSwitchStoreRes) response;
		Intrinsics.checkParameterIsNotNull(res, "res");
		// Old records are deleted before the new one is saved, so StoreInfoRes.store() below is
		// read after the replacement.
		StoreInfoRes.deleteAll(StoreInfoRes.class);
		StoreInfoRes signResp = res.getSignResp();
		if (signResp == null) {
			Intrinsics.throwNpe();
		}

		signResp.save();
		EventBus.getDefault().post(new RedNum(StoreInfoRes.store().cartNum));
		h.c(this.activity, this.activity.getUserType());
	}


	@Override
	public final void onError(String error) {
		Intrinsics.checkParameterIsNotNull(error, "error");
		// The dialog reports that loading store info failed and offers a reload button and an
		// exit-app button. It is also made non-cancelable.
		new ConfirmDialog((Context) PersonalBankCardListActivity.getBaseActivity(this.activity))
			.setContent("加载店铺信息失败")
			.setCancelText("退出应用")
			.setConfirmText("重新加载")
			.setConfirmListener((Callback) new SwitchRetryCallback(this))
			.setDismissListener((Callback) LogoutCallback2.INSTANCE)
			.cancelable(false)
			.show();
	}

	@Override
	public final String getLoadingMessage() {
		return "";
	}


	@Override
	public final Object getBody() {
		BaseReq req = new BaseReq();
		req.storeId = this.storeId;
		return req;
	}

	@Override
	public final Object getTag() {
		BaseActivity mActivity = PersonalBankCardListActivity.getBaseActivity(this.activity);
		Intrinsics.checkExpressionValueIsNotNull(mActivity, "mActivity");
		return (Context) mActivity;
	}

	@Override
	public final Class<SureSwitchStoreRes> getResponseType() {
		return SureSwitchStoreRes.class;
	}
}
