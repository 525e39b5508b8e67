/*
 * Submits an apply request for the store at a fixed list position when its view is clicked, using
 * the list and position captured at construction.
 */
package gaia.home.activity.entry;

import android.view.View;

import gaia.home.bean.Store;
import gaia.util.Callback;

import java.util.ArrayList;

final class ApplyStoreItemClickListener implements Callback<View> {
    private StoreApplyActivity activity;
    private ArrayList list;
    private int position;
    ApplyStoreItemClickListener(StoreApplyActivity activity, ArrayList list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;
    }
    @Override
    public final void accept(View... o) {
        // The position is read against the list's contents at click time, so the store must still
        // sit there; the raw element is cast to Store.
        StoreApplyActivity.submitApply(this.activity, ((Store) this.list.get(this.position)).id);
    }
}
