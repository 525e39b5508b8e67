/*
 * Zero-argument callback that runs the owning ActionRowAdapter's secondary action when one is set;
 * the action is fetched on each call, so later changes apply.
 */
package gaia.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReloadAction extends Lambda implements Function0 {
    private ActionRowAdapter owner;

    ReloadAction(ActionRowAdapter actionRowAdapter) {
        super(0);
        this.owner = actionRowAdapter;
    }

    @Override
    public final Object invoke() {
        Function0 secondaryAction = this.owner.getSecondaryAction();
        if (secondaryAction != null) {
            secondaryAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
