/*
 * Request callback for the signed-in account. On success it replaces any stored AccountInfo with
 * the response and then fetches home data. On failure a non-cancelable dialog offers a retry,
 * which reruns loadAppData, or an exit, whose dismiss action logs out. Each request is tagged with
 * the activity's current screen.
 */
package gaia.home.activity.home;

import org.litepal.crud.DataSupport;

import gaia.home.bean.AccountInfo;
import gaia.store.dialog.ConfirmDialog;
import gaia.store.http.request.RequestCallback;

final class LoadAccountCallback implements RequestCallback {
    private LoadingActivity activity;

    LoadAccountCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://account-api.example" + "/api/auth/me";
    }

    @Override
    public Class<AccountInfo> getResponseType() {
        return AccountInfo.class;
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
        AccountInfo response = (AccountInfo) o;
        // All stored rows are deleted before the save, so exactly one account record remains for
        // later reads.
        DataSupport.deleteAll(AccountInfo.class);
        response.save();
        // The store request starts only after the account has been stored.
        this.activity.fetchHomeData();
    }

    @Override
    public void onError(String error) {
        new ConfirmDialog(this.activity.current)
                .setContent("加载账户信息失败")
                .setCancelText("退出应用")
                .setConfirmText("重新加载")
                .setConfirmListener(new RetryLoadAccountListener(this))
                .setDismissListener(LogoutAction.INSTANCE)
                .cancelable(false)
                .show();
    }

    @Override
    public Object getTag() {
        return this.activity.current;
    }

    /**
     * Called from RetryLoadAccountListener; it reruns the activity's whole loadAppData.
     */
    final void retryLoad() {
        this.activity.loadAppData();
    }
}
