/*
 * Holds a TextTipAdapter row's FrameLayout; the adapter argument is not kept.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class TextViewHolder extends RecyclerView.ViewHolder {
    TextViewHolder(TextTipAdapter adapter, View itemView) {
        super(itemView);
    }
}
