/*
 * Runnable that gives its stored list to a PermissionFragment's error callback when run; if the
 * fragment has no error callback set, running it does nothing at all.
 */
package gaia.dispatch;

import kotlin.jvm.functions.Function1;

import java.util.List;

final class ReminderDispatchTask implements Runnable {
    private List items;
    private PermissionFragment reminderType;

    ReminderDispatchTask(List list, PermissionFragment fragment) {

        this.items = list;
        this.reminderType = fragment;
    }

    @Override
    public final void run() {

        Function1 onError = PermissionFragment.getOnError(this.reminderType);
        if (onError != null) {
            onError.invoke(this.items);
        }
    }
}
