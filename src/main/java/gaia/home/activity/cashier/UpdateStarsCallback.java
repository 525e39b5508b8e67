/*
 * Request callback that flips the member's star flag. getBody toggles activity.vipBean.stars in
 * place and sends the bean; onSuccess passes the bean to org.greenrobot.eventbus.c_2.a().c and
 * toasts the new state, and onError flips the flag back.
 */
package gaia.home.activity.cashier;

import gaia.store.http.request.RequestCallback;

import static gaia.store.ToastUtils.show;
import static gaia.store.ToastUtils.showSuccess;

final class UpdateStarsCallback implements RequestCallback {
  private VIPDetailActivity activity;

  UpdateStarsCallback(VIPDetailActivity activity) {
    this.activity = activity;
  }

  @Override public String getUrl() {
    return "https://shop.example/api/v2/storeVip/updateStars";
  }

  @Override public void onSuccess(Object resp_) {
    org.greenrobot.eventbus.c_2.a().c(activity.vipBean);
    showSuccess(activity.vipBean.stars ? "标为星标客户成功" : "取消星标客户成功");
  }

  @Override public void onError(String err) {
    // undo the toggle made in getBody
    activity.vipBean.stars = !activity.vipBean.stars;
    show(err);
  }

  @Override public String getLoadingMessage() {
    return "";
  }

  @Override public Object getBody() {
    // Because the flip happens here, the bean sends the new value. onError undoes exactly one
    // flip, so this method must run once per request.
    activity.vipBean.stars = !activity.vipBean.stars;
    return activity.vipBean;
  }

  @Override public Object getTag() {
    return activity.current;
  }

  @Override public Class<String> getResponseType() {
    return String.class;
  }
}
