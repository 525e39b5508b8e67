/*
 * Renders the recharge QR code card into an image file. It draws the parent view of holder.img
 * into an ARGB_8888 bitmap and passes that bitmap, the sub-adapter's shareFile and the JPEG format
 * to android.support.constraint.a.a.h.a. It then calls ImagePicker.scanMediaFile on the same file.
 * The success toast appears only when that call returns true.
 */
package gaia.wallet;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import gaia.gallery.ImagePicker;
import gaia.store.ToastUtils;
import gaia.util.Callback;

final class SaveQrCodeCallback implements Callback{
    private final WalletRechargeActivity.SubAdapter.Holder holder;

    SaveQrCodeCallback(WalletRechargeActivity.SubAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] params) {
        final View view = (View) holder.img.getParent();
        Bitmap bitmap = null;
        // Without a parent view, bitmap stays null and is still handed on.
        if (view != null) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            //利用bitmap生成画布
            Canvas canvas = new Canvas(bitmap);
            //把view生成的view背景拿到画布中去
            Drawable bgDrawable = view.getBackground();
            // Drawing the background first, or white when there is none, gives the JPEG, which has
            // no alpha channel, a solid backdrop under the view.
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            //把view拿到画布中去
            view.draw(canvas);
        }
        boolean save = android.support.constraint.a.a.h.a(bitmap, holder.subAdapter.shareFile, Bitmap.CompressFormat.JPEG, false);
        ImagePicker.scanMediaFile(holder.subAdapter.activity.current, holder.subAdapter.shareFile);
        if (save) {
            ToastUtils.showSuccess("充值二维码保存成功");
        }
    }
}
