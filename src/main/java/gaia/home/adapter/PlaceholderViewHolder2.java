package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps the given view as is. The parent argument is not used and nothing is bound.
 */
public final class PlaceholderViewHolder2 extends RecyclerView.ViewHolder {
    PlaceholderViewHolder2(ViewGroup viewGroup, View emptyView) {
        super(emptyView);
    }
}
