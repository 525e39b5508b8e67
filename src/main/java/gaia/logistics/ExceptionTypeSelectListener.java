/*
 * Applies a chosen exception type to the holder: stores it as the category, forwards it to the
 * holder's description listener and shows it in the category view.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ExceptionTypeSelectListener implements Callback {
    private final ExceptionActivity.ExceptionAdapter.Holder holder;

    ExceptionTypeSelectListener(ExceptionActivity.ExceptionAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] args) {
        ExceptionActivity.ExceptionAdapter.Holder holder = this.holder;
        // The selected text arrives as the second argument.
        holder.category = (String) args[1];
        holder.descriptionListener.accept(new String[]{holder.category});
        holder.mCategory.setText(holder.category);
    }
}
