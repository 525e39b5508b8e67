/*
 * Copies the name and status TextViews of a DeliveryAdapter holder's item view into its fields and
 * nulls them on unbind; dropping the target makes a second unbind throw IllegalStateException.
 */
package gaia.logistics;

import gaia.store.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewLogisticsActivity$DeliveryAdapter$Holder_ViewBinding<T extends ViewLogisticsActivity.DeliveryAdapter.Holder> implements Unbinder {
    private T target;

    /**
     * ButterKnife locates this class from the holder's binary name, with $ between the nested
     * classes, so the class name must follow the holder's nesting.
     */
    public ViewLogisticsActivity$DeliveryAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mName = null;
        target.mStatus = null;
        this.target = null;
    }
}
