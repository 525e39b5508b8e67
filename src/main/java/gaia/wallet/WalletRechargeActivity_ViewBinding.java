/*
 * Fills the top-up QR screen's back button, title, list and pull-to-refresh fields from the given
 * view as soon as it is constructed, and clears them again in unbind.
 */
package gaia.wallet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class WalletRechargeActivity_ViewBinding<T extends WalletRechargeActivity> implements Unbinder {
    private T target;

    /**
     * Each lookup throws if the view is absent or has another type, so a layout change fails here
     * rather than as a later null field.
     */
    public WalletRechargeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mCashierBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mCashierBack'", ImageView.class);
        target.mCashierTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mCashierTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrLayout'", PtrLayout.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // After one unbind the target is null, so a second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mCashierBack = null;
        target.mCashierTitle = null;
        target.mRecyclerView = null;
        target.mPtrLayout = null;
        // Dropping the target is what lets a repeated unbind be detected.
        this.target = null;
    }
}
