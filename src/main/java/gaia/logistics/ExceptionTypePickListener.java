/*
 * Opens a single-choice dialog that lists the holder's exception types, shows five rows at a time
 * and preselects the current category. The choice is passed to ExceptionTypeSelectListener.
 */
package gaia.logistics;

import gaia.store.dialog.SingleSelectDialog;
import gaia.util.Callback;

final class ExceptionTypePickListener implements Callback {
    private final ExceptionActivity.ExceptionAdapter.Holder holder;

    ExceptionTypePickListener(ExceptionActivity.ExceptionAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] args) {
        ExceptionActivity.ExceptionAdapter.Holder holder = this.holder;
        // indexOf gives -1 when the current category is not in the list yet, for example before
        // anything has been picked.
        new SingleSelectDialog<>(holder.adapter.activity.current)
                .setItems(holder.exceptions).setTitle("选择异常类型").setVisibleCount(5)
                .setSelectedIndex(holder.exceptions.indexOf(holder.category))
                .setCallback(new ExceptionTypeSelectListener(holder)).show();
    }
}
