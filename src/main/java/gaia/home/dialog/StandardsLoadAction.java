/*
 * One-argument action that receives loaded ProductStandards and posts a StandardsPostRunnable to
 * the dialog's recycler view, so the size adapter is updated in a later pass on the UI thread.
 */
package gaia.home.dialog;

import android.support.v7.widget.RecyclerView;

import gaia.home.bean.ProductStandards;
import gaia.store.R;

final class StandardsLoadAction extends c.b.b.i implements c.b.a.b_2 {
    final SaleSelectDialog parent;

    StandardsLoadAction(SaleSelectDialog dialog2) {
        super(1);
        this.parent = dialog2;
    }


    @Override
    public final Object a(Object o) {
        ProductStandards it = (ProductStandards) o;
        c.b.b.h.b(it, "it");
        ((RecyclerView) this.parent.findViewById(R.id.recyclerView)).post(new StandardsPostRunnable(this, it));
        return c.i.a;
    }
}
