/*
 * On each touch-down over an InputAdapter row, passes the row's item view to a helper, then
 * returns false so the touch is not consumed.
 */
package gaia.home.adapter;

import android.view.MotionEvent;
import android.view.View;

final class InputAdapterTouchListener implements View.OnTouchListener {

    private final InputAdapter.Holder holder;

    InputAdapterTouchListener(InputAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            android.support.constraint.a.a.h.b(holder.itemView);
        }
        return false;
    }
}
