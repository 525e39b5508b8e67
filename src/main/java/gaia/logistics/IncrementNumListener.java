/*
 * Callback that focuses the number field, adds one to the standard's deliverNum and shows the new
 * value; 2 becomes 3, with no upper limit applied here.
 */
package gaia.logistics;

import gaia.util.Callback;

final class IncrementNumListener implements Callback {

    private final ModifyOrderNumActivity.StandardHolder holder;

    IncrementNumListener(ModifyOrderNumActivity.StandardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] objects) {
        holder.mNum.requestFocus();
        holder.mNum.setText(String.valueOf(++holder.standard.deliverNum));
    }
}
