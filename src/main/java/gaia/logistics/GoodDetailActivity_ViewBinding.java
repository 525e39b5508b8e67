/*
 * Binds the list, pull-to-refresh container, back arrow, title and two text buttons of a
 * GoodDetailActivity, and unbinds them. The constructor writes each looked-up view into the
 * target's package-visible fields. Unbind nulls them and clears the target, so a later unbind is
 * rejected.
 */
package gaia.logistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class GoodDetailActivity_ViewBinding<T extends GoodDetailActivity> implements Unbinder {
    private T target;

    public GoodDetailActivity_ViewBinding(T target, View view) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(view, 2131231005, "field 'mRecyclerView'", RecyclerView.class);
        target.mCashierBack = Utils.findRequiredViewAsType(view, 2131230766, "field 'mCashierBack'", ImageView.class);
        target.mCashierTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mCashierTitle'", TextView.class);
        target.mPtrLayout = Utils.findRequiredViewAsType(view, 2131231001, "field 'mPtrLayout'", PtrLayout.class);
        // btnLeft and btnRight are bound as TextView, so the layout views with these ids must be
        // TextView or a subclass.
        target.btnLeft = Utils.findRequiredViewAsType(view, 2131230787, "field 'btnLeft'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(view, 2131230791, "field 'btnRight'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            // Thrown on a repeated unbind, since the first call cleared the target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mRecyclerView = null;
        target.mCashierBack = null;
        target.mCashierTitle = null;
        target.mPtrLayout = null;
        target.btnLeft = null;
        target.btnRight = null;
        this.target = null;
    }
}
