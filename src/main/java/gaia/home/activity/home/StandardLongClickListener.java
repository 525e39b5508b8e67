/*
 * Long-press handler that forwards to the standard holder's onLongClick with the freight car
 * activity. The holder's result decides whether the press is consumed.
 */
package gaia.home.activity.home;

import android.view.View;

final class StandardLongClickListener implements View.OnLongClickListener {
    private final FreightCarActivity.StandardHolder holder;
    private final FreightCarActivity activity;

    StandardLongClickListener(FreightCarActivity.StandardHolder holder, FreightCarActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return holder.onLongClick(activity);
    }
}
