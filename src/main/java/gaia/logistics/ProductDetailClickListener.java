/*
 * Acts as the click callback of GoodDetailActivity.ProductHolder. When h.c accepts the delivery's
 * commodity, it starts ProductDetailActivity for that commodity's key, using the image view's
 * context; otherwise the click does nothing.
 */
package gaia.logistics;

import android.support.constraint.a.a.h;

import gaia.home.activity.home.ProductDetailActivity;
import gaia.util.Callback;

final class ProductDetailClickListener implements Callback {
    private final GoodDetailActivity.ProductHolder holder;

    ProductDetailClickListener(GoodDetailActivity.ProductHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] objects) {
        GoodDetailActivity.ProductHolder self = holder;
        if (h.c(self.deliver.commodityResp)) {
            ProductDetailActivity.Launcher launcher = ProductDetailActivity.Launcher;
            ProductDetailActivity.Launcher.start(self.mImg.getContext(), self.deliver.commodityResp.key);
        }
    }
}
