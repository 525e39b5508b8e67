/*
 * Coupon scan screen built on CaptureCustomActivity. A non-empty decoded result is posted on the
 * EventBus as a NamedContent tagged with this class's name, and the screen then closes. A decode
 * failure shows a toast and closes the screen.
 */
package gaia.home.activity.cashier;

import android.graphics.Bitmap;

import gaia.home.pair.NamedContent;
import gaia.store.ToastUtils;
import gaia.store.zxing.CaptureCustomActivity;

import org.greenrobot.eventbus.EventBus;

public final class ScanCouponActivity extends CaptureCustomActivity {
    @Override
    public final String getPageName() {
        return "购物券扫码";
    }

    @Override
    public final void onScanResult(Bitmap bitmap, String result) {
        // A null or empty result posts nothing and leaves the scanner open.
        if (result != null && result.length() > 0) {
            EventBus eventBus = EventBus.getDefault();
            String name = ScanCouponActivity.class.getName();
            eventBus.post(new NamedContent(name, result));
            this.finish();
        }
    }

    @Override
    public final void onScanFailed() {
        ToastUtils.show("扫码解析失败");
        this.finish();
    }
}
