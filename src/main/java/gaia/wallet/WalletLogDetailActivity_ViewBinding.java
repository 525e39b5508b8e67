/*
 * Binds the six view fields of WalletLogDetailActivity to views found by id in source. unbind
 * clears them and the target. delegateAdapter is not bound here.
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

public class WalletLogDetailActivity_ViewBinding<T extends WalletLogDetailActivity> implements Unbinder {
    private T target;

    /**
     * Each lookup throws if its view is missing or has the wrong type, so the layout must contain
     * all six ids.
     */
    public WalletLogDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        this.target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        this.target.cancelBack = Utils.findRequiredViewAsType(source, R.id.cancelBack, "field 'cancelBack'", ImageView.class);
        this.target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        this.target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", TabLayout.class);

        this.target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        this.target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'ptrLayout'", PtrLayout.class);
    }

    @Override
    public final void unbind() {
        // A second unbind finds target null and throws IllegalStateException.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.back = null;
        target.cancelBack = null;
        target.title = null;
        target.menu = null;
        target.recyclerView = null;
        target.ptrLayout = null;
        this.target = null;
    }
}
