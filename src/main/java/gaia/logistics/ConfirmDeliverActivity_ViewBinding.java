/*
 * Wires the six header and list views of a ConfirmDeliverActivity to its fields and clears them
 * again in unbind. Each lookup uses Utils.findRequiredViewAsType, which throws with the quoted
 * field name in its message if the id is missing from the given view or the view has another type,
 * so the layout must contain every one of these ids.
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

public class ConfirmDeliverActivity_ViewBinding<T extends ConfirmDeliverActivity>
        implements Unbinder {

    /**
     * Becomes null after unbind, which is how a repeated unbind gets detected.
     */
    private T target;

    /**
     * view is the root that the activity's ButterKnife.bind call searches; the fields are
     * package-private, so this class must share the activity's package.
     */
    public ConfirmDeliverActivity_ViewBinding(T target, View view) {
        this.target = target;

        target.mCashierBack = Utils
                .findRequiredViewAsType(view, R.id.back,
                        "field 'mCashierBack'",
                        ImageView.class);
        target.cancelBack = Utils
                .findRequiredViewAsType(view, R.id.cancelBack,
                        "field 'cancelBack'",
                        ImageView.class);
        target.mCashierTitle = Utils
                .findRequiredViewAsType(view, R.id.title, "field 'mCashierTitle'",
                        TextView.class);
        target.mCashierTabLayout = Utils
                .findRequiredViewAsType(view, R.id.menu,
                        "field 'mCashierTabLayout'",
                        TabLayout.class);
        target.mRecyclerView = Utils
                .findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'",
                        RecyclerView.class);
        target.mPtrLayout = Utils
                .findRequiredViewAsType(view, R.id.ptrLayout, "field 'mPtrLayout'",
                        PtrLayout.class);
    }

    /**
     * A second call throws instead of quietly doing nothing, so each binding can be unbound only
     * once.
     */
    @Override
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
        // Cleared last, after every view field has been set to null.
        this.target = null;
    }
}
