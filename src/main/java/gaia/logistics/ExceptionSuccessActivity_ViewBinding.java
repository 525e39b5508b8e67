/*
 * Assigns the six view fields of an ExceptionSuccessActivity from a root view and later releases
 * them. The constructor resolves each id in the given view and writes the result into the target.
 * The target is kept so that unbind can null the same fields and then forget it, so binding and
 * unbinding each happen once, in that order.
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

public class ExceptionSuccessActivity_ViewBinding<T extends ExceptionSuccessActivity> implements Unbinder {
    private T target;

    public ExceptionSuccessActivity_ViewBinding(T target, View view) {
        this.target = target;
        // A missing view or one of another type makes the lookup throw, with the quoted field
        // description in the message.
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
