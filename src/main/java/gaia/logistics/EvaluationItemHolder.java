/*
 * View holder that just wraps the given item view and keeps no references of its own.
 */
package gaia.logistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class EvaluationItemHolder extends RecyclerView.ViewHolder {

    EvaluationItemHolder(EvaluationActivity.ContentHolder.TagAdapter adapter, View itemView) {
        super(itemView);
    }
}
