/*
 * Minimal RecyclerView view holder for evaluation rows; it only hands itemView to the superclass
 * and keeps no reference to the adapter.
 */
package gaia.logistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class EvaluationItemViewHolder extends RecyclerView.ViewHolder {

    EvaluationItemViewHolder(EvaluationActivity.CommentAdapter commentAdapter, View itemView) {


        super(itemView);
    }
}
