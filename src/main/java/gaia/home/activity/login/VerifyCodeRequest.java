/*
 * Submits the phone number and SMS code, then routes the user according to the response code. With
 * isCodeLogin set, success stores the returned user id, opens the loading screen and closes the
 * other pages. Without it, success opens registration details for the same number. The codes fail
 * and exp each have their own toast, and any other code shows a generic failure toast. The URL
 * follows the same flag as SendCodeRequest.
 */
package gaia.home.activity.login;

import com.alibaba.fastjson.JSONObject;

import gaia.home.activity.home.LoadingActivity;
import gaia.home.request.RegReq;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;
import gaia.store.ToastUtils;
import gaia.util.PrefsUtils;

final class VerifyCodeRequest implements RequestCallback {
  private VerificationCodeActivity activity;

  VerifyCodeRequest(VerificationCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final String getUrl() {
    return activity.isCodeLogin ? "https://account.shop.example/api/auth/sms" : "https://account.shop.example/api/auth/reg";
  }

  @Override
  public final void onSuccess(Object o) {
    JSONObject response = (JSONObject) o;
    // Both a null response and a missing code become "", because a switch on a null String throws
    // NullPointerException; "" reaches the default toast.
    String obj = response == null ? "" : response.getString("code");
    if (obj == null) {
      obj = "";
    }

    switch (obj) {
      case "success":
        if (activity.isCodeLogin) {
          // userId arrives as a string and is parsed, so a missing or non-numeric value makes
          // Long.valueOf throw NumberFormatException before anything is stored.
          Long id = Long.valueOf(response.getString("userId"));
          PrefsUtils.instance.putLong(activity, "shareUserId", id);
          LoadingActivity.start(activity, VerificationCodeActivity.class.getSimpleName());
          BaseActivity.finishAllExcept(LoadingActivity.class.getName());
        } else {
          // Registration continues from activity.current, using the trimmed number typed on this
          // screen.
          RegInfoActivity.start(activity.current, activity.etPhone.getText().toString().trim());
        }
        break;
      case "fail":
        ToastUtils.show("验证码错误");
        break;
      case "exp":
        ToastUtils.show("验证码过期");
        break;
      default:
        ToastUtils.show("验证码验证失败");
        break;
    }
  }

  @Override
  public final void onError(String e) {
    ToastUtils.show(e);
  }

  @Override
  public final String getLoadingMessage() {
    return "";
  }

  @Override
  public final Object getBody() {

    RegReq regReq = new RegReq();
    regReq.username = activity.etPhone.getText().toString().trim();
    // Both values are trimmed; smscode is set here but not in SendCodeRequest's body.
    regReq.smscode = activity.mEtCode.getText().toString().trim();
    return regReq;
  }

  @Override
  public final Object getTag() {
    return activity;
  }

  @Override
  public final Class<JSONObject> getResponseType() {
    return JSONObject.class;
  }
}
