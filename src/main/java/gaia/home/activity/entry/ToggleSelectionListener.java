/*
 * Flips whether the holder's attribute value is chosen and copies the new state to the text view's
 * selected flag, so repeated taps alternate between selected and unselected.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class ToggleSelectionListener implements Callback {

    private final CategoryInfoActivity.AttributeValueAdapter.ValueHolder holder;

    ToggleSelectionListener(CategoryInfoActivity.AttributeValueAdapter.ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] args) {
        holder.value.has = !holder.value.has;
        holder.textView.setSelected(holder.value.has);
    }
}
