/*
 * Describes the password-change request for the shared HTTP client: the endpoint, a JSON body
 * built from the activity's two password fields, and JSON response handling. A success code opens
 * the login screen, closes the other pages and shows a success toast. Any other code shows the
 * server's msg text, and transport errors show their message. The activity also serves as the
 * request tag.
 */
package gaia.home.activity.login;

import com.alibaba.fastjson.JSONObject;

import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;
import gaia.store.ToastUtils;

final class ChangePasswordRequest implements RequestCallback {
   private ModifyPasswordActivity activity;

  ChangePasswordRequest(ModifyPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final String getUrl() {
    return "https://account.shop.example/api/info/password";
  }

  @Override
  public final void onSuccess(Object o) {
    // The cast relies on the response being the JSONObject type that getResponseType declares.
    JSONObject response = (JSONObject) o;
    if("success".equals(response.getString("code"))){
      // Login is started before finishAllExcept runs, which is passed LoginActivity's class name
      // as the one to keep.
      LoginActivity.start(activity);
      BaseActivity.finishAllExcept(LoginActivity.class.getName());
      ToastUtils.showSuccess("密码修改成功");
    }else{
      ToastUtils.show(response.getString("msg"));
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
    JSONObject body = new JSONObject();
    // The field text is read each time getBody is called, so the values come from the fields at
    // that moment, not at construction.
    body.put("oldpassword", activity.mOldPassword.getText().toString());
    body.put("newpassword", activity.mNewPassword.getText().toString());
    return body;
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
