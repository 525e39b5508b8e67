/*
 * Copies the six views ViewLogisticsActivity declares with @BindView into its fields and clears
 * them on unbind. The ids come from the same R class that the activity's annotations use. Each
 * assignment writes a package-private field directly, so field names here must match the
 * activity's.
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

public class ViewLogisticsActivity_ViewBinding<T extends ViewLogisticsActivity> implements Unbinder {
    private T target;

    public ViewLogisticsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id makes the lookup throw IllegalStateException naming the field, so
        // ButterKnife.bind in onCreate fails before any listener is attached.
        target.mCashierBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mCashierBack'", ImageView.class);
        target.cancelBack = Utils.findRequiredViewAsType(source, R.id.cancelBack, "field 'cancelBack'", ImageView.class);
        target.mCashierTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mCashierTitle'", TextView.class);
        target.mCashierTabLayout = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mCashierTabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrLayout'", PtrLayout.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // Guards against a double unbind; the target reference is cleared last, so this check
        // trips on a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mCashierBack = null;
        target.cancelBack = null;
        target.mCashierTitle = null;
        target.mCashierTabLayout = null;
        target.mRecyclerView = null;
        target.mPtrLayout = null;
        this.target = null;
    }
}
