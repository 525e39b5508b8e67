/*
 * One-argument action run when a ColorStandard is chosen. It keeps both the dialog and the product
 * adapter so that the posted ColorSelectRunnable can update each of them.
 */
package gaia.home.dialog;

import android.support.v7.widget.RecyclerView;

import gaia.home.adapter.ProductDetailAdapter;
import gaia.home.bean.ColorStandard;
import gaia.store.R;

final class ColorSelectAction extends c.b.b.i implements c.b.a.b_2 {

    final SaleSelectDialog parent;
    final ProductDetailAdapter adapter;

    ColorSelectAction(SaleSelectDialog parent, ProductDetailAdapter adapter) {
        super(1);
        this.parent = parent;
        this.adapter = adapter;
    }

    @Override
    public final Object a(Object o) {
        ColorStandard it = (ColorStandard) o;
        c.b.b.h.b(it, "it");
        ((RecyclerView) this.parent.findViewById(R.id.recyclerView)).post(new ColorSelectRunnable(this, it));
        return c.i.a;
    }
}
