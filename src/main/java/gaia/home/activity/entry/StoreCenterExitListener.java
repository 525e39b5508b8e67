/*
 * Shared callback for the exit choice that finishes the tracked activities and then deletes all
 * saved Tokens, whatever arguments it receives.
 */
package gaia.home.activity.entry;

import gaia.store.base.BaseActivity;
import gaia.store.http.bean.Token;
import gaia.util.Callback;

final class StoreCenterExitListener<T> implements Callback<Object> {

    public static final StoreCenterExitListener instance = new StoreCenterExitListener();

    @Override
    public final void accept(Object... o) {
        BaseActivity.finishAll();
        Token.deleteAll(Token.class);
    }
}
