/*
 * Callback that ignores its views argument and, on each call, passes the stored home activity as a
 * Context to h.b.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.view.View;

import gaia.util.Callback;

final class HomeContextAction<T> implements Callback<View> {
    private HomeActivity activity;

    HomeContextAction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(View ...args) {
        android.support.constraint.a.a.h.b((Context) this.activity);
    }
}
