/*
 * Touch listener for an image row. On each ACTION_DOWN it calls h.b on the row's item view. It
 * returns false, so the touch is not consumed and click handling on the row still runs.
 */
package gaia.home.adapter;

import android.support.constraint.a.a.h;
import android.view.MotionEvent;
import android.view.View;

final class HideKeyboardTouchListener implements View.OnTouchListener {

    private final SelectPictureAdapter.ImageHolder holder;

    HideKeyboardTouchListener(SelectPictureAdapter.ImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            h.b(holder.itemView);
        }
        return false;
    }
}
