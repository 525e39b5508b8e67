/*
 * Holds an inflated coupon row; the parent argument is accepted but not kept.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    CouponViewHolder(ViewGroup parent, View itemView) {
        super(itemView);
    }
}
