/*
 * Exit action for a failed store load. It starts login from the current screen, closes every other
 * activity, with finishAllExcept sparing the login screen by its class name, and then deletes the
 * stored tokens.
 */
package gaia.home.activity.home;

import gaia.home.activity.login.LoginActivity;
import gaia.store.base.BaseActivity;
import gaia.store.http.bean.Token;
import gaia.util.Callback;

final class LogoutStoreListener implements Callback {
    private final LoadStoreCallback callback;

    LogoutStoreListener(LoadStoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object ...args) {
        LoginActivity.start(this.callback.activity.current);
        BaseActivity.finishAllExcept(LoginActivity.class.getName());
        Token.deleteAll(Token.class);
    }
}
