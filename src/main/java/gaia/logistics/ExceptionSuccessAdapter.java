/*
 * Adapter for a list that always holds exactly one row, an ExceptionSuccessHolder built with this
 * adapter and the activity's current context. Binding does nothing for any position, so the row's
 * content comes only from the holder itself.
 */
package gaia.logistics;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

final class ExceptionSuccessAdapter extends RecyclerView.Adapter<ExceptionSuccessHolder> {
    /**
     * Lets the holder and its listeners reach the screen and its intent.
     */
    final ExceptionSuccessActivity activity;

    ExceptionSuccessAdapter(ExceptionSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ExceptionSuccessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExceptionSuccessHolder(this, activity.current, parent);
    }

    @Override
    public final void onBindViewHolder(ExceptionSuccessHolder holder, int position) {
        // do nothing
    }

    @Override
    public final int getItemCount() {
        return 1;
    }
}
