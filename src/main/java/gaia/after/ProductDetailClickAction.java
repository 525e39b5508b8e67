/*
 * Click action for the product row on the return detail screen. It starts ProductDetailActivity
 * through its Launcher, using the activity's current value reached through the detail callback and
 * the returned commodity's key.
 */
package gaia.after;

import gaia.after.res.ApplyReturnDetailRes;
import gaia.home.activity.home.ProductDetailActivity;

final class ProductDetailClickAction implements c.b.a.a_2 {
    private final ApplyReturnDetailCallback callback;
    private final ApplyReturnDetailRes res;

    ProductDetailClickAction(ApplyReturnDetailCallback applyReturnDetailCallback, ApplyReturnDetailRes applyReturnDetailRes) {
        callback = applyReturnDetailCallback;
        res = applyReturnDetailRes;
    }

    @Override
    public final Object a() {
        ProductDetailActivity.Launcher.start(callback.activity.current, res.commodityResp.key);
        return null;
    }
}
