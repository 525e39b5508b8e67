/*
 * Background step of product sharing. It builds a URL from the first image URL with 150 inserted
 * before the extension by CommonUtils, loads a bitmap from it and passes the bitmap with 30720 to
 * h.a. It then dismisses the loading dialog and posts ProductSharePopupAction to the UI thread.
 * The bitmap travels in a Ref.ObjectRef, so the popup reads whatever this task left there,
 * including null after a failure.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.constraint.a.a.h;

import com.umeng.analytics.MobclickAgent;

import gaia.store.ImageLoader;
import gaia.store.http.NetworkLoadingDialog;
import gaia.util.CommonUtils;

import java.util.List;

import kotlin.jvm.internal.Ref;

final class ProductShareImageTask implements Runnable {
    /**
     * Instantiates a new share image task.
     *
     * @param activity the activity
     * @param list the image urls
     * @param dialog the dialog
     */
    ProductShareImageTask(ProductDetailActivity activity, final List list, final NetworkLoadingDialog dialog) {
        super();
        this.activity = activity;
        this.imageUrls = list;
        this.dialog = dialog;
    }

    public void run() {

        Ref.ObjectRef bitmap = new Ref.ObjectRef();
        bitmap.element = null;
        try {
            // An empty list makes get(0) throw; the catch below handles it and the bitmap stays
            // null.
            bitmap.element = ImageLoader.loadBitmap((Context) this.activity, CommonUtils.insertIndexBeforeExtension((String) this.imageUrls.get(0), 150));

            bitmap.element = h.a((Bitmap) bitmap.element, 30720L);
        } catch (Exception error) {
            // Failures are reported and not rethrown. If loading failed, element stays null; if
            // only the h.a step failed, element keeps the unprocessed bitmap.
            MobclickAgent.reportError((Context) this.activity, (Throwable) error);
        } finally {
            // The finally block closes the dialog on both success and failure, before the popup is
            // posted.
            this.dialog.dismiss();
        }
        /** Run on ui thread. */
        this.activity.runOnUiThread((Runnable) new ProductSharePopupAction(this, bitmap));
    }

    final ProductDetailActivity activity;
    private List imageUrls;
    private NetworkLoadingDialog dialog;
}
