/*
 * Runs on the UI thread after ProductShareImageTask and shows a SharePop for the product. It
 * builds a share link from the store id, the product detail's key and the account key, and appends
 * the saved shareUserId unless that preference is 0. It uses the task's bitmap, or a bundled
 * resource when the bitmap is null. It then sets three texts: the link, the product name and a
 * fixed promotional line.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.constraint.a.a.h;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.ProductDetail;
import gaia.store.dialog.SharePop;
import gaia.util.PrefsUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

final class ProductSharePopupAction implements Runnable {

    /**
     * Instantiates a new action.
     */
    ProductSharePopupAction(ProductShareImageTask task, Ref.ObjectRef bitmap) {
        super();
        this.task = task;
        this.bitmap = bitmap;
    }

    public void run() {
        String context;
        // The default is 0, so a missing preference takes the plain-link branch below.
        Long shareUserId = PrefsUtils.Companion.getLong((Context) this.task.activity, "shareUserId", 0L);
        if (shareUserId == null || shareUserId.longValue() != 0L) {
            ProductDetail detail = this.task.activity.getDetail();
            // Without a loaded detail the id argument is null, and String.format writes it as the
            // text null.
            Object[] args = new Object[]{AccountInfo.accountInfo().storeId, detail != null ? detail.key : null, AccountInfo.accountInfo().key};
            String url = String.format("http://shop.example/api/v1/h5/shareProduct?storeId=%s&id=%s&userId=%s", Arrays.copyOf(args, 3));
            Intrinsics.checkExpressionValueIsNotNull(url, "java.lang.String.format(format, *args)");
            // The preference is read a second time for the suffix; with 42 stored, the link ends
            // in &shareUserId=42.
            context = (new StringBuilder()).append(url).append("&shareUserId=").append(PrefsUtils.Companion.getLong((Context) this.task.activity, "shareUserId", 0L)).toString();
        } else {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            ProductDetail detail = this.task.activity.getDetail();
            Object[] args = new Object[]{AccountInfo.accountInfo().storeId, detail != null ? detail.key : null, AccountInfo.accountInfo().key};
            context = String.format("http://shop.example/api/v1/h5/shareProduct?storeId=%s&id=%s&userId=%s", Arrays.copyOf(args, 3));
            Intrinsics.checkExpressionValueIsNotNull(context, "java.lang.String.format(format, *args)");
        }

        SharePop sharePop = new SharePop((Context) this.task.activity);
        Bitmap loaded = (Bitmap) this.bitmap.element;
        // Falls back to the resource decoded by h.decodeBitmap when the task left the bitmap null.
        Bitmap shareBitmap = loaded != null ? loaded : h.decodeBitmap(2131492864);
        sharePop.setBitmap(shareBitmap);
        ProductDetail detail = this.task.activity.getDetail();
        // Texts are ordered as link, product name (null without a detail), then the fixed line;
        // SharePop decides how each position is used.
        String[] texts = new String[]{context, detail != null ? detail.name : null, "嘘！这是ACME特意为小主准备的专属新款，悄悄地，赶紧点~"};
        sharePop.setTexts(texts);
        sharePop.show();
    }

    private ProductShareImageTask task;
    private Ref.ObjectRef bitmap;
}
