/*
 * Binds and releases the two views of a colour group row for ButterKnife. The constructor finds
 * the colour label and the nested size list in the row view and writes them into the holder, and
 * unbind sets both back to null.
 */
package gaia.home.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FreightCarActivity$ColorHolder_ViewBinding<T extends FreightCarActivity.ColorHolder>
        implements Unbinder {
    private T target;

    public FreightCarActivity$ColorHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mColor = Utils.findRequiredViewAsType(source, 2131230814, "field 'mColor'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131231005, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // Clearing target last makes any later unbind fail this null check and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mColor = null;
        target.mRecyclerView = null;

        this.target = null;
    }
}
