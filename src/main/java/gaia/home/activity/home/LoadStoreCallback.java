/*
 * Handles the store query issued while loading. It reads the first returned store and branches on
 * its status: status 1 opens the first entry step and finishes, status 7 saves the sign data and
 * opens home, and other statuses or an empty result go to helper calls. On error it toasts the
 * message and shows a non-cancelable retry-or-exit dialog, where exit returns to login.
 */
package gaia.home.activity.home;

import org.greenrobot.eventbus.EventBus;

import gaia.home.activity.entry.StepOneActivity;
import gaia.home.bean.RedNum;
import gaia.home.bean.Store;
import gaia.home.response.QueryStoreAndSureSwitchRes;
import gaia.home.response.StoreInfoRes;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.dialog.ConfirmDialog;
import gaia.store.http.request.RequestCallback;

final class LoadStoreCallback implements RequestCallback {
    /**
     * Package-visible so that the retry and logout listeners can reach the loading activity.
     */
    final LoadingActivity activity;

    LoadStoreCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://store-api.example" + "/api/v2/store/queryStoreAndSureSwitch";
    }

    @Override
    public Class<QueryStoreAndSureSwitchRes> getResponseType() {
        return QueryStoreAndSureSwitchRes.class;
    }

    @Override
    public Object getBody() {
        return null;
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public void onSuccess(Object o) {
        QueryStoreAndSureSwitchRes response = (QueryStoreAndSureSwitchRes) o;
        // A null response or an empty store list goes to the else branch. Only the first store is
        // examined, even when several come back.
        if (response != null && !response.getStores().isEmpty()) {
            Store store = (Store) response.getStores().get(0);
            switch (store.status) {
                case 1:
                    StepOneActivity.start(this.activity.current, store.id, true);
                    this.activity.finish();
                    break;
                case 7:
                    // Existing StoreInfoRes rows are cleared before the sign response is saved,
                    // and the cart count is read only after that save.
                    StoreInfoRes.deleteAll(StoreInfoRes.class);
                    response.getSwitchResp().getSignResp().save();
                    EventBus.getDefault().post(new RedNum(StoreInfoRes.store().cartNum));
                    HomeActivity.Launcher launcher;
                    // Home is started only when it is not already open, so this branch never
                    // stacks a second home screen.
                    if (!BaseActivity.isActivityOpen(HomeActivity.class.getName())) {
                        launcher = HomeActivity.companion;
                        launcher.start(this.activity.current);
                    }
                    // The deep link, if any, is routed whether or not home was just started, and
                    // the loading screen finishes.
                    this.activity.routeDeepLink();
                    break;
                default:
                    // For any other status, the whole store list is passed to h.a together with 0.
                    android.support.constraint.a.a.h.a(this.activity.current, 0, response.getStores());
                    break;
            }
        } else {
            // A null or empty result calls the two-argument h.a with false.
            android.support.constraint.a.a.h.a(this.activity.current, false);
        }

    }

    @Override
    public void onError(String error) {
        // The raw error is shown as a toast before the dialog appears.
        ToastUtils.show(error);
        new ConfirmDialog(this.activity.current)
                .setContent("加载店铺信息失败")
                .setCancelText("退出应用")
                .setConfirmText("重新加载")
                .setConfirmListener(new RetryLoadStoreListener(this))
                .setDismissListener(new LogoutStoreListener(this))
                .cancelable(false)
                .show();
    }

    @Override
    public Object getTag() {
        return this.activity.current;
    }
}
