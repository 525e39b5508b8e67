/*
 * Logs the user out from the store-apply screen. It deletes every saved Token, opens
 * LoginActivity, then calls finishAllExcept so that only the login screen is kept.
 */
package gaia.home.activity.entry;

import android.view.View;

import gaia.home.activity.login.LoginActivity;
import gaia.store.base.BaseActivity;
import gaia.store.http.bean.Token;
import gaia.util.Callback;

final class ApplyLogoutListener implements Callback<View> {
    private StoreApplyActivity activity;
    ApplyLogoutListener(StoreApplyActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(View... o) {
        // Tokens are removed before any navigation, so no stored Token survives the logout.
        Token.deleteAll(Token.class);
        LoginActivity.start(activity);
        BaseActivity.finishAllExcept(LoginActivity.class.getName());
    }
}
