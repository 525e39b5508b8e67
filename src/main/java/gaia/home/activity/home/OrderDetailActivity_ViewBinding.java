/*
 * ButterKnife binding that fills the six @BindView fields of OrderDetailActivity from a root view
 * and clears them again in unbind. findRequiredViewAsType throws if a view is missing or has the
 * wrong type, so after construction every bound field is non-null.
 */
package gaia.home.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
    /**
     * Holds the activity until unbind, then set to null so a second unbind is detected.
     */
    private T target;

    public OrderDetailActivity_ViewBinding(T t, View view) {
        this.target = t;
        t.mBack = (ImageView) Utils.findRequiredViewAsType(view, 2131230766, "field 'mBack'", ImageView.class);
        t.mTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        t.mRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, 2131231005, "field 'mRecyclerView'", RecyclerView.class);
        t.mPtrLayout = (PtrLayout) Utils.findRequiredViewAsType(view, 2131231001, "field 'mPtrLayout'", PtrLayout.class);
        t.btnLeft = (TextView) Utils.findRequiredViewAsType(view, 2131230787, "field 'btnLeft'", TextView.class);
        t.btnRight = (TextView) Utils.findRequiredViewAsType(view, 2131230791, "field 'btnRight'", TextView.class);
    }

    @Override
    public final void unbind() {
        T t = this.target;
        if (t == null) {
            // A second unbind call ends here instead of clearing the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mBack = null;
        t.mTitle = null;
        t.mRecyclerView = null;
        t.mPtrLayout = null;
        t.btnLeft = null;
        t.btnRight = null;
        // Dropping the reference lets the activity be collected once it has been unbound.
        this.target = null;
    }
}
