/*
 * Fills GoodsHomeFragment's two view fields from a root view and clears them again on unbind.
 * unbind works once per binding; a second call throws because the stored target is already null.
 */
package gaia.logistics.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gaia.store.pulltorefresh.PtrLayout;

public class GoodsHomeFragment_ViewBinding<T extends GoodsHomeFragment> implements Unbinder {
    private T target;

    public GoodsHomeFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Butter Knife throws if no view with this id exists or it is of another type, so the
        // layout must hold both views.
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131231005, "field 'recyclerView'", RecyclerView.class);
        target.ptrLayout = Utils.findRequiredViewAsType(source, 2131231001, "field 'ptrLayout'", PtrLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.ptrLayout = null;

        // Dropping the target makes any later unbind fail the check above.
        this.target = null;
    }
}
