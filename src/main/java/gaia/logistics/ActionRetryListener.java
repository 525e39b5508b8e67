/*
 * Callback that ignores its params and asks the activity reached through the holder's adapter to
 * confirm the exception.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ActionRetryListener implements Callback {
    private final ExceptionActivity.ActionAdapter.ActionHolder holder;

    ActionRetryListener(ExceptionActivity.ActionAdapter.ActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] params) {
        holder.adapter.activity.confirmException();
    }
}
