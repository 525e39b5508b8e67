/*
 * Plain holder for the inflated VIP header view; the parent group argument is accepted but not
 * stored.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class VipHeaderViewHolder
        extends RecyclerView.ViewHolder {
    VipHeaderViewHolder(ViewGroup group, View view) {
        super(view);
    }

}
