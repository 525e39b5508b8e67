/*
 * Copies the name and status TextViews of the header row into a HeaderHolder and nulls them on
 * unbind; a second unbind throws IllegalStateException because the target is already cleared.
 */
package gaia.logistics;

import gaia.store.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewLogisticsActivity$HeaderAdapter$HeaderHolder_ViewBinding<T extends ViewLogisticsActivity.HeaderAdapter.HeaderHolder> implements Unbinder {
    private T target;

    /**
     * Looked up by ButterKnife through the holder's binary name plus "_ViewBinding", so renaming
     * or moving HeaderHolder requires renaming this class.
     */
    public ViewLogisticsActivity$HeaderAdapter$HeaderHolder_ViewBinding(T target, View source) {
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
