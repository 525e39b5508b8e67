/*
 * Plain view holder for a suggestion row. The text view argument is not stored; only the row view
 * is.
 */
package gaia.home.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import gaia.store.widget.EllipsizeTextView;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    SuggestionViewHolder(EllipsizeTextView v, View view) {
        super(view);
    }
}
