/*
 * Casts its params to a String array and passes the first element, the reason typed into the
 * dialog, to the activity's applyAward.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ArbitrateReasonListener implements Callback {
    private final ExceptionActivity.ActionAdapter.ActionHolder holder;

    ArbitrateReasonListener(ExceptionActivity.ActionAdapter.ActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] params) {
        holder.adapter.activity.applyAward(((String[]) params)[0]);
    }
}
