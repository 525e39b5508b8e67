/*
 * Logs out from the store center. It deletes every saved Token, starts LoginActivity, then calls
 * finishAllExcept so that only the login screen is kept.
 */
package gaia.home.activity.entry;

import android.view.View;

import gaia.home.activity.login.LoginActivity;
import gaia.store.base.BaseActivity;
import gaia.store.http.bean.Token;
import gaia.util.Callback;

final class StoreCenterLogoutListener<T> implements Callback<View> {
    private StoreCenterActivity activity;
    StoreCenterLogoutListener(StoreCenterActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(View... o) {
        Token.deleteAll(Token.class);
        LoginActivity.start(activity);
        BaseActivity.finishAllExcept(LoginActivity.class.getName());
    }
}
