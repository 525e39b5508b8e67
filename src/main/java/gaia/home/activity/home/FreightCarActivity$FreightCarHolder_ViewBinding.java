/*
 * Binds and releases the three views of a product header row for ButterKnife. The constructor
 * fills the holder's image, name and price fields from the row view, and unbind nulls them again.
 * A second unbind throws IllegalStateException.
 */
package gaia.home.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FreightCarActivity$FreightCarHolder_ViewBinding<T extends FreightCarActivity.FreightCarHolder>
        implements Unbinder {
    private T target;

    public FreightCarActivity$FreightCarHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is absent or its view has another type, so the row
        // layout must match all three fields.
        target.mImg = Utils.findRequiredViewAsType(source, 2131230911, "field 'mImg'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, 2131230958, "field 'mName'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, 2131230996, "field 'mPrice'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImg = null;
        target.mName = null;
        target.mPrice = null;

        this.target = null;
    }
}
