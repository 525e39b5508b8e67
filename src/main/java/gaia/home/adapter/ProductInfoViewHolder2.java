/*
 * Plain holder that only wraps the inflated layout; every view lookup happens in
 * ProductInfoAdapter's bind.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class ProductInfoViewHolder2 extends RecyclerView.ViewHolder {
    ProductInfoViewHolder2(ViewGroup parent, View layout) {
        super(layout);
    }
}
