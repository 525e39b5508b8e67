/*
 * A no-argument action that closes the personal info activity it holds by calling finish, then
 * returns Unit.
 */
package gaia.home.personal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishAction extends Lambda<Unit> implements Function0<Unit> {
    private PersonalInfoActivity activity;

    FinishAction(PersonalInfoActivity personalInfoActivity) {
        super(0);
        this.activity = personalInfoActivity;
    }

    @Override
    public final Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
