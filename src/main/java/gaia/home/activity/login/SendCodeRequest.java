/*
 * Requests a verification SMS for the phone number typed on the verification screen. The endpoint
 * depends on the activity's isCodeLogin flag, and the body carries only the trimmed number. The
 * outcome is reported by toast: success only when the response code equals success, and failure
 * otherwise, including for a null response.
 */
package gaia.home.activity.login;

import com.alibaba.fastjson.JSONObject;

import gaia.home.request.RegReq;
import gaia.store.http.request.RequestCallback;
import gaia.store.ToastUtils;
import gaia.util.CommonUtils;

final class SendCodeRequest implements RequestCallback {
  private VerificationCodeActivity activity;

  SendCodeRequest(VerificationCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final String getUrl() {
    // These are the same two endpoints that VerifyCodeRequest uses, and the flag is read each time
    // getUrl is called.
    return activity.isCodeLogin ? "https://account.shop.example/api/auth/sms" : "https://account.shop.example/api/auth/reg";
  }

  @Override
  public final void onSuccess(Object o) {
    JSONObject response = (JSONObject) o;
    if("success".equals(response == null ? "" : response.getString("code")))
      ToastUtils.show("验证码发送成功");
    else {
      ToastUtils.show("验证码发送失败");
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
  public final Object getBody() throws Exception {
    RegReq regReq = new RegReq();
    regReq.username = activity.etPhone.getText().toString().trim();
    // The check's return value is discarded, so the trimmed text itself is sent; because getBody
    // is declared to throw, the check can stop the body from being built.
    CommonUtils.checkPhoneNumber(regReq.username);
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
