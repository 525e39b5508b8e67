/*
 * Holder for StatusImageAdapter's inflated row; the adapter later finds the img, text and showNext
 * views by id.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class StatusImageViewHolder extends RecyclerView.ViewHolder {

    StatusImageViewHolder(ViewGroup view, View itemView) {
        super(itemView);
    }
}
