/*
 * Shared stateless callback that closes every tracked activity and then deletes all stored tokens.
 */
package gaia.home.activity.home;

import gaia.store.base.BaseActivity;
import gaia.store.http.bean.Token;
import gaia.util.Callback;

final class LogoutAction implements Callback {
    static final Callback INSTANCE = new LogoutAction();

    private LogoutAction() {}

    @Override
    public void accept(Object ...args) {
        BaseActivity.finishAll();
        Token.deleteAll(Token.class);
    }
}
