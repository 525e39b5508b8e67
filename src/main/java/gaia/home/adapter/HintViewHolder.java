/*
 * Holder for HintTextAdapter's TextView row; the adapter argument is not stored.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class HintViewHolder extends RecyclerView.ViewHolder {

    HintViewHolder(HintTextAdapter container, View view) {
        super(view);
    }
}
