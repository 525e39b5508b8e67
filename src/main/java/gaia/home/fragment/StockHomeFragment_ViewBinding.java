/*
 * Binds StockHomeFragment's pull-to-refresh layout, list view and two text buttons when
 * constructed, and sets all four to null in unbind.
 */
package gaia.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gaia.store.pulltorefresh.PtrLayout;

public class StockHomeFragment_ViewBinding<T extends StockHomeFragment> implements Unbinder {

    private T target;

    public StockHomeFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.ptrLayout = Utils.findRequiredViewAsType(source, 2131231001, "field 'ptrLayout'", PtrLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131231005, "field 'recyclerView'", RecyclerView.class);
        // findRequiredViewAsType throws if a view is missing or is not a TextView, so both buttons
        // must exist in the bound layout.
        target.btn_left = Utils.findRequiredViewAsType(source, 2131230787, "field 'btn_left'", TextView.class);
        target.btn_right = Utils.findRequiredViewAsType(source, 2131230791, "field 'btn_right'", TextView.class);

    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.ptrLayout = null;
        target.recyclerView = null;
        target.btn_left = null;
        target.btn_right = null;

        this.target = null;
    }
}
