/*
 * Assigns the image, name and price views of a product row holder in ModifyOrderNumActivity and
 * clears them on unbind, which may run only once per binder.
 */
package gaia.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gaia.store.widget.EllipsizeTextView;

public class ModifyOrderNumActivity$FreightCarHolder_ViewBinding<T extends ModifyOrderNumActivity.FreightCarHolder> implements Unbinder {
    private T target;

    public ModifyOrderNumActivity$FreightCarHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.img = Utils.findRequiredViewAsType(view, 2131230911, "field 'img'", ImageView.class);
        // The name view must be an EllipsizeTextView in the row layout, not just any TextView, or
        // the typed lookup fails.
        target.name = Utils.findRequiredViewAsType(view, 2131230958, "field 'name'", EllipsizeTextView.class);
        target.price = Utils.findRequiredViewAsType(view, 2131230996, "field 'price'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.img = null;
        target.name = null;
        target.price = null;
        this.target = null;
    }
}
