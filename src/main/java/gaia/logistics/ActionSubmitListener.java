/*
 * Callback that ignores its params and calls ExceptionActivity.startWithExamine with the holder's
 * activity context, that activity's current examine result, express id and receipt flag.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ActionSubmitListener implements Callback {
    private final ExceptionActivity.ActionAdapter.ActionHolder holder;

    ActionSubmitListener(ExceptionActivity.ActionAdapter.ActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] params) {
        ExceptionActivity.startWithExamine(
                holder.adapter.activity.current,
                holder.adapter.activity.examineRes,
                holder.adapter.activity.expressId,
                holder.adapter.activity.isReceipt);
    }
}
