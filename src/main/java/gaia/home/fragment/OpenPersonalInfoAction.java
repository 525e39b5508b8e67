/*
 * Kotlin no-argument action that starts PersonalInfoActivity through its Launcher, using the
 * fragment's context as read when the action runs.
 */
package gaia.home.fragment;

import android.content.Context;

import gaia.home.personal.PersonalInfoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenPersonalInfoAction extends Lambda<Unit> implements Function0<Unit> {

    private MineFragment fragment;

    OpenPersonalInfoAction(MineFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        PersonalInfoActivity.Launcher launcher = PersonalInfoActivity.launcher;
        Context context = fragment.getContext();
        PersonalInfoActivity.Launcher.start(context);
        // A Kotlin Function0 that yields nothing must return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
