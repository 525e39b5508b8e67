/*
 * Shared stateless callback, used as the dismiss listener of SureSwitchRequest's error dialog,
 * that calls BaseActivity.finishAllExcept and then Token.deleteAll for Token.
 */
package gaia.home.personal;

import gaia.store.base.BaseActivity;
import gaia.store.http.bean.Token;
import gaia.util.Callback;

final class LogoutCallback2<T> implements Callback<Object> {
	public static final LogoutCallback2 INSTANCE = new LogoutCallback2();

	@Override
	public final void accept(Object[] it) {
		BaseActivity.finishAllExcept();
		Token.deleteAll(Token.class);
	}
}
