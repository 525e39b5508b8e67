/*
 * Binds the view fields of WalletHomeActivity. The constructor finds each required view by id in
 * source and casts it to the field's type. unbind clears those fields and the stored target.
 * delegateAdapter is not a bound field, so it is never set or cleared here.
 */
package gaia.wallet;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class WalletHomeActivity_ViewBinding<T extends WalletHomeActivity> implements Unbinder {
    private T target;

    /**
     * Each findRequiredViewAsType call throws if the id is missing or the view has the wrong type.
     * The description string names the field in that error.
     */
    public WalletHomeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", TabLayout.class);
        target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'ptrLayout'", PtrLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.cancelBack = Utils.findRequiredViewAsType(source, R.id.cancelBack, "field 'cancelBack'", ImageView.class);
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Clearing target at the end makes a second unbind hit this check and throw
        // IllegalStateException.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.back = null;
        target.title = null;
        target.menu = null;
        target.ptrLayout = null;
        target.recyclerView = null;
        target.cancelBack = null;
        target.btnLeft = null;
        target.btnRight = null;
        this.target = null;
    }
}
