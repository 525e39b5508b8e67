/*
 * RecyclerView holder that keeps only the item view it is given and adds no bindings of its own.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class CouponViewHolder2 extends RecyclerView.ViewHolder {

    CouponViewHolder2(ViewGroup parent, View itemView) {
        super(itemView);

    }

}
