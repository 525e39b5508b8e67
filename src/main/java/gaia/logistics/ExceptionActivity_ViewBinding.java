/*
 * Fills the view fields of an ExceptionActivity from an inflated layout and clears them again on
 * request. The constructor looks up six views by id and writes each straight into the target's
 * fields. Unbind nulls the same fields and drops the target, after which this binder cannot be
 * used again.
 */
package gaia.logistics;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class ExceptionActivity_ViewBinding<T extends ExceptionActivity> implements Unbinder {
    private T target;

    public ExceptionActivity_ViewBinding(T target, View view) {
        this.target = target;
        // Each lookup throws, naming the quoted field, if the view is missing or of another type,
        // so the layout must contain all six ids.
        target.mCashierBack = Utils.findRequiredViewAsType(view, 2131230766, "field 'mCashierBack'", ImageView.class);
        target.cancelBack = Utils.findRequiredViewAsType(view, 2131230794, "field 'cancelBack'", ImageView.class);
        target.mCashierTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mCashierTitle'", TextView.class);
        target.mCashierTabLayout = Utils.findRequiredViewAsType(view, 2131230943, "field 'mCashierTabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, 2131231005, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrLayout = Utils.findRequiredViewAsType(view, 2131231001, "field 'mPtrLayout'", PtrLayout.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        T target = this.target;
        // A null target means unbind already ran; a second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mCashierBack = null;
        target.cancelBack = null;
        target.mCashierTitle = null;
        target.mCashierTabLayout = null;
        target.mRecyclerView = null;
        target.mPtrLayout = null;
        this.target = null;
    }
}
