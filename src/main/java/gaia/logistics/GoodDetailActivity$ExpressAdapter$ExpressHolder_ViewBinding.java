/*
 * Binds an express row holder to its logistics text view and clears that reference on unbind.
 * After one unbind the target is null, so a second call throws IllegalStateException.
 */
package gaia.logistics;

import gaia.store.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GoodDetailActivity$ExpressAdapter$ExpressHolder_ViewBinding<T extends GoodDetailActivity.ExpressAdapter.ExpressHolder> implements Unbinder {
    private T target;

    public GoodDetailActivity$ExpressAdapter$ExpressHolder_ViewBinding(T target, View view) {
        this.target = target;
        // Throws if the row has no view with this id, or if that view is not a TextView.
        target.mLogisticInfo = Utils.findRequiredViewAsType(view, R.id.tv_logistics_info, "field 'mLogisticInfo'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mLogisticInfo = null;
            this.target = null;
        }
    }
}
