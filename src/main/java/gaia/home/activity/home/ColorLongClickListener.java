/*
 * Long-press handler for a colour row. It opens a confirmation dialog on the activity's current
 * screen that names the product and the colour, and only the dialog's confirm button runs
 * DeleteColorListener.
 */
package gaia.home.activity.home;

import android.view.View;

import gaia.store.dialog.ConfirmDialog;

final class ColorLongClickListener implements View.OnLongClickListener {
    private final FreightCarActivity.ColorHolder holder;

    ColorLongClickListener(FreightCarActivity.ColorHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        final FreightCarActivity.ColorHolder h = holder;

        new ConfirmDialog(h.activity.current)
                .setTitle("")
                .setCancelText("取消")
                .setConfirmText("删除")
                .setContent("请确认删除商品颜色 -> " + h.standards.detail.name + " -> " + h.standards.colorName)
                .setConfirmListener(new DeleteColorListener(h))
                .show();
        // Returning false leaves the long press unconsumed, unlike the product row's long-press
        // listener.
        return false;
    }
}
