/*
 * Ignores the views it is given and asks PersonalInfoActivity to show the logout dialog for the
 * activity passed at construction.
 */
package gaia.home.personal;

import android.view.View;

import gaia.util.Callback;

final class PersonalInfoCallback2<T> implements Callback<View> {
    PersonalInfoCallback2(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(View[] args) {
        PersonalInfoActivity.showLogoutDialog(this.activity);
    }

    private PersonalInfoActivity activity;
}
