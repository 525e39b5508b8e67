/*
 * Logs the user out: it records the "dpcz_wd_exit" event with MobclickAgent, deletes the stored
 * Token rows, opens LoginActivity and then finishes the other activities.
 */
package gaia.home.personal;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import gaia.home.activity.login.LoginActivity;
import gaia.store.base.BaseActivity;
import gaia.store.http.bean.Token;
import gaia.util.Callback;

final class LogoutCallback<T> implements Callback<Object> {
    @Override
    public final void accept(Object[] args) {
        MobclickAgent.onEvent((Context) this.activity, "dpcz_wd_exit");
        Token.deleteAll(Token.class);
        LoginActivity.start((Context) this.activity);
        // Runs after LoginActivity.start, so the new login screen is the one this class-name
        // filter spares.
        BaseActivity.finishAllExcept(LoginActivity.class.getName());
    }

    LogoutCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    private PersonalInfoActivity activity;
}
