/*
 * Builds and handles the registration request: a RegReq with the mobile number passed to the
 * activity, plus the trimmed password and real name fields, sent to the registration endpoint. A
 * success code shows a success toast, opens login and closes the other pages. Any other code,
 * including a missing one, shows a failure toast. Transport errors are shown as their message, and
 * the holder's activity is the tag.
 */
package gaia.home.activity.login;

import com.alibaba.fastjson.JSONObject;

import gaia.home.request.RegReq;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;
import gaia.store.ToastUtils;

final class RegisterRequest implements RequestCallback {
  private RegInfoActivity.ContentHolder holder;

  RegisterRequest(RegInfoActivity.ContentHolder holder) {
    this.holder = holder;
  }

  @Override
  public final String getUrl() {
    return "https://account.shop.example/api/auth/reg";
  }

  @Override
  public final void onSuccess(Object o) {
    String obj = ((JSONObject) o).getString("code");
    // A null code is mapped to "" because a switch on a null String throws NullPointerException;
    // "" falls through to the default branch.
    switch (obj == null ? "" : obj){
      case  "success":
        ToastUtils.showSuccess("注册成功");
        LoginActivity.start(holder.activity);
        BaseActivity.finishAllExcept(LoginActivity.class.getName());
        break;

      default:
        ToastUtils.showFailure("注册失败");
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
    // The username comes from the launching Intent's mobile extra, not from a field on this
    // screen.
    regReq.username = holder.activity.getIntent().getStringExtra("mobile");
    regReq.password = holder.mPassword.getText().toString().trim();
    regReq.realname = holder.mName.getText().toString().trim();

    return regReq;
  }

  @Override
  public final Object getTag() {
    return holder.activity;
  }

  @Override
  public final Class<JSONObject> getResponseType() {
    return JSONObject.class;
  }
}
