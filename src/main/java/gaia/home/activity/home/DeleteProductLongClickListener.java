package gaia.home.activity.home;

import android.view.View;

import gaia.store.dialog.ConfirmDialog;

final class DeleteProductLongClickListener implements View.OnLongClickListener {
    final private FreightCarActivity.FreightCarHolder holder;

    DeleteProductLongClickListener(FreightCarActivity.FreightCarHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        FreightCarActivity.FreightCarHolder h = holder;

        new ConfirmDialog(h.activity)
            .setTitle("")
            .setCancelText("取消")
            .setConfirmText("删除")
            .setContent("请确认删除商品 -> " + h.product.name)
            .setConfirmListener(new DeleteProductListener(h))
            .show();
        // Returning true consumes the long press, so no click fires on release.
        // The dialog uses the activity directly, not its current field.
        return true;
    }
}
