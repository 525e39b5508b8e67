/*
 * A no-argument action that opens the password change screen, using the held personal info
 * activity as the context for ModifyPasswordActivity.start.
 */
package gaia.home.personal;

import android.content.Context;

import gaia.home.activity.login.ModifyPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModifyPasswordAction extends Lambda<Unit> implements Function0<Unit> {
    private PersonalInfoActivity activity;

    ModifyPasswordAction(PersonalInfoActivity personalInfoActivity) {
        super(0);
        this.activity = personalInfoActivity;
    }

    @Override
    public final Unit invoke() {
        ModifyPasswordActivity.start((Context) this.activity);
        return Unit.INSTANCE;
    }
}
