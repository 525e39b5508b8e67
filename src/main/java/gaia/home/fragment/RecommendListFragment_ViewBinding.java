/*
 * Binds RecommendListFragment's list view and pull-to-refresh layout on construction and clears
 * both in unbind. findRequiredViewAsType throws if either view is missing or of another type. A
 * second unbind throws, because the first call sets target to null.
 */
package gaia.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gaia.store.pulltorefresh.PtrLayout;

public class RecommendListFragment_ViewBinding<T extends RecommendListFragment> implements Unbinder {

    private T target;

    public RecommendListFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, 2131231005, "field 'recyclerView'", RecyclerView.class);
        target.ptrLayout = Utils.findRequiredViewAsType(source, 2131231001, "field 'ptrLayout'", PtrLayout.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.ptrLayout = null;

        this.target = null;
    }
}
