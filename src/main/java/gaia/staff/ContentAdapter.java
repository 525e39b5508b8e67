/*
 * Single-item RecyclerView adapter whose only row is the confirmation screen's ContentHolder,
 * built from the activity's current field and the parent. onBindViewHolder is empty and
 * getItemCount is fixed at one, so nothing is ever rebound by position.
 */
package gaia.staff;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

final class ContentAdapter extends RecyclerView.Adapter {

    private AddStaffConfirmSMSActivity activity;

    ContentAdapter(AddStaffConfirmSMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new AddStaffConfirmSMSActivity.ContentHolder(activity.current, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {

        return 1;
    }
}
