/*
 * Opens ProductDetailActivity for a tapped product. The adapter supplies the context, and the
 * product's boxed Long key tells ProductDetailActivity.Launcher.start which product to show.
 */
package gaia.home.dialog;

import android.content.Context;

import gaia.home.activity.home.ProductDetailActivity;
import gaia.home.adapter.ProductDetailAdapter;
import gaia.home.bean.ProductDetail;

final class OpenDetailAction extends c.b.b.i implements c.b.a.b_2 {
    private ProductDetailAdapter adapter;

    OpenDetailAction(ProductDetailAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object a(Object o) {
        ProductDetail it = (ProductDetail) o;
        c.b.b.h.b(it, "it");
        ProductDetailActivity.Launcher launcher = ProductDetailActivity.launcher;
        Context context = this.adapter.getContext();
        Long l = it.key;
        c.b.b.h.a(l, "it.key");
        ProductDetailActivity.Launcher.start(context, l);
        return c.i.a;
    }

}
