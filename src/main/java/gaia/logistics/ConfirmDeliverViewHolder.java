/*
 * Plain RecyclerView view holder for the confirm-deliver footer; it hands itemView to the
 * superclass and keeps nothing from the adapter.
 */
package gaia.logistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ConfirmDeliverViewHolder extends RecyclerView.ViewHolder {


    ConfirmDeliverViewHolder(ConfirmDeliverActivity.FooterAdapter adapter, View itemView) {
        super(itemView);
    }
}
