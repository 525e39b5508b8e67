/*
 * Callback that calls ModifyOrderNumActivity.start with the holder's activity context and that
 * activity's express id.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ModifyOrderNumOpener implements Callback {
    private final ExceptionActivity.ActionAdapter.ActionHolder holder;

    ModifyOrderNumOpener(ExceptionActivity.ActionAdapter.ActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] params) {
        ModifyOrderNumActivity.start(holder.adapter.activity.current, holder.adapter.activity.expressId);
    }
}
