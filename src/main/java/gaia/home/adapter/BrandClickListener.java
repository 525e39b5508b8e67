/*
 * Callback tied to a ProductAdapter product holder and its parent view group. accept ignores its
 * arguments and opens BrandActivity with the parent's context and the brandId and brandName of the
 * holder's detail, read when the callback fires.
 */
package gaia.home.adapter;

import android.view.ViewGroup;

import gaia.home.activity.home.BrandActivity;
import gaia.util.Callback;

final class BrandClickListener implements Callback {

    BrandClickListener(ProductAdapter.ProductHolder holder, ViewGroup parent) {
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public final void accept(Object[] args) {
        ProductAdapter.ProductHolder holder = this.holder;
        BrandActivity.start(parent.getContext(), holder.detail.brandId, holder.detail.brandName);
    }

    private final ViewGroup parent;
    private final ProductAdapter.ProductHolder holder;
}
