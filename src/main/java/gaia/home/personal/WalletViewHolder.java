/*
 * Wraps the given item view for RecyclerView; the parent group argument is not stored.
 */
package gaia.home.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class WalletViewHolder extends RecyclerView.ViewHolder {
    WalletViewHolder(ViewGroup parent, View itemView) {
        super(itemView);
    }
}
