/*
 * Holder for TwoTextRowAdapter's strip; the adapter argument is not stored.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class TwoTextRowViewHolder extends RecyclerView.ViewHolder {

    TwoTextRowViewHolder(TwoTextRowAdapter container, View view) {
        super(view);
    }
}
