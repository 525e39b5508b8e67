/*
 * Binds a footer row holder to its name text view; unbind nulls that field and the target, so the
 * binding can be cleared only once.
 */
package gaia.logistics;

import gaia.store.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GoodDetailActivity$FootAdapter$FooterHolder_ViewBinding<T extends GoodDetailActivity.FootAdapter.FooterHolder> implements Unbinder {
    private T target;

    public GoodDetailActivity$FootAdapter$FooterHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.mName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mName'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails with an exception
        // instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mName = null;
            this.target = null;
        }
    }
}
