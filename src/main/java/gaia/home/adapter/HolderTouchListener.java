/*
 * Touch listener for StepPictureAdapter rows that calls h.b on the row view when a press begins
 * (ACTION_DOWN).
 */
package gaia.home.adapter;

import android.support.constraint.a.a.h;
import android.view.MotionEvent;
import android.view.View;

final class HolderTouchListener implements View.OnTouchListener {
    private final StepPictureAdapter.Holder holder;

    HolderTouchListener(StepPictureAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == 0) {
            h.b(holder.itemView);
        }

        // Returning false leaves the event unconsumed, so click handling and other listeners still
        // receive it.
        return false;
    }
}
