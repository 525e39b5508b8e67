/*
 * Single-row RecyclerView adapter for the add-staff screen: it always reports one item and builds
 * one AddStaffActivity.ContentHolder from the activity's current value and the parent.
 */
package gaia.staff;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

final class AddStaffAdapter extends RecyclerView.Adapter {
    private AddStaffActivity activity;

    AddStaffAdapter(AddStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddStaffActivity.ContentHolder(this.activity.current, parent);
    }

    /**
     * Binding does nothing, so the row keeps whatever its holder set up when it was created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
