/*
 * Defines the password login request: the token endpoint, a LoginReq built from the username and
 * password fields, and typed LoginRes parsing. On success it saves the returned user id, opens the
 * loading screen tagged with LoginActivity's simple name and closes the other pages. Errors are
 * shown as a toast. The activity is the request tag, and a loading message is supplied for the
 * duration of the request.
 */
package gaia.home.activity.login;

import gaia.home.activity.home.LoadingActivity;
import gaia.home.request.LoginReq;
import gaia.home.response.LoginRes;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;
import gaia.store.ToastUtils;
import gaia.util.CommonUtils;
import gaia.util.PrefsUtils;

final class LoginRequest implements RequestCallback {
  private LoginActivity activity;

  LoginRequest(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final String getUrl() {
    return "https://account.shop.example/api/auth/token";
  }

  @Override
  public final void onSuccess(Object o) {
    LoginRes response = (LoginRes) o;
    // The id is stored before navigation starts, so it is already saved under shareUserId when
    // LoadingActivity is launched.
    PrefsUtils.instance.putLong(activity, "shareUserId", response.userId);
    // The launch goes from activity.current, with the simple class name passed to tell the loading
    // screen where the user came from.
    LoadingActivity.start(activity.current, LoginActivity.class.getSimpleName());
    BaseActivity.finishAllExcept(LoadingActivity.class.getName());
  }

  @Override
  public final void onError(String e) {
    ToastUtils.show(e);
  }

  @Override
  public final String getLoadingMessage() {
    return "登录中";
  }

  @Override
  public final Object getBody() throws Exception {
    LoginReq loginReq = new LoginReq();
    // Both fields are trimmed, and the values sent are whatever the CommonUtils check methods
    // return; getBody is declared to throw, so building the body can fail at these checks.
    loginReq.username = CommonUtils.checkPhoneNumber(activity.mEtUserName.getText().toString().trim());
    loginReq.password = CommonUtils.checkPassword(activity.mEtPassword.getText().toString().trim());
    return loginReq;
  }

  @Override
  public final Object getTag() {
    return activity;
  }

  @Override
  public final Class<LoginRes> getResponseType() {
    return LoginRes.class;
  }
}
