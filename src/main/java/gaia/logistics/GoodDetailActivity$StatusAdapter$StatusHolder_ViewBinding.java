/*
 * Binds a status row holder to its status text view and releases it on unbind; after one unbind
 * the target is null and a repeat call throws.
 */
package gaia.logistics;

import gaia.store.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GoodDetailActivity$StatusAdapter$StatusHolder_ViewBinding<T extends GoodDetailActivity.StatusAdapter.StatusHolder> implements Unbinder {
    private T target;

    public GoodDetailActivity$StatusAdapter$StatusHolder_ViewBinding(T target, View view) {
        this.target = target;
        // The id is searched in the row's own view tree, so the inflated layout must contain it or
        // the constructor throws.
        target.mStatus = Utils.findRequiredViewAsType(view, R.id.tv__status, "field 'mStatus'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mStatus = null;
            this.target = null;
        }
    }
}
