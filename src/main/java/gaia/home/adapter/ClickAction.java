/*
 * View callback that ignores its arguments and runs the owning ActionRowAdapter's primary action
 * when one is set; the action is looked up on each call.
 */
package gaia.home.adapter;

import android.view.View;

import gaia.util.Callback;
import kotlin.jvm.functions.Function0;

final class ClickAction<T> implements Callback<View> {
    private ActionRowAdapter owner;

    ClickAction(ActionRowAdapter actionRowAdapter) {
        this.owner = actionRowAdapter;
    }

    @Override
    public final void accept(View[] args) {
        Function0 primaryAction = this.owner.getPrimaryAction();
        if (primaryAction != null) {
            primaryAction.invoke();
        }
    }
}
