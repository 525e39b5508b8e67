/*
 * Copies eight views of a ModifyOrderNumActivity layout into the activity's fields and clears them
 * again on unbind. The constructor looks up each id under the given source view. unbind nulls the
 * same fields and then drops the target reference, so a second unbind throws
 * IllegalStateException.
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

public class ModifyOrderNumActivity_ViewBinding<T extends ModifyOrderNumActivity> implements Unbinder {
    private T target;

    /**
     * ButterKnife finds this class by the target's class name plus "_ViewBinding" and invokes this
     * (target, View) constructor, so both the name and the signature must stay as they are.
     */
    public ModifyOrderNumActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if its id is missing
        // under source, so the layout must contain all eight ids.
        target.mCashierBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mCashierBack'", ImageView.class);
        target.mCashierTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mCashierTitle'", TextView.class);
        target.mCashierTabLayout = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mCashierTabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrLayout'", PtrLayout.class);
        target.logisticsPrice = Utils.findRequiredViewAsType(source, R.id.tv_logistics_price, "field 'logisticsPrice'", TextView.class);
        target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
        target.cancelBack = Utils.findRequiredViewAsType(source, R.id.cancelBack, "field 'cancelBack'", ImageView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mCashierBack = null;
        target.mCashierTitle = null;
        target.mCashierTabLayout = null;
        target.mRecyclerView = null;
        target.mPtrLayout = null;
        target.logisticsPrice = null;
        target.btn_confirm = null;
        target.cancelBack = null;
        this.target = null;
    }
}
