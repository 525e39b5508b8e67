/*
 * Binds a color row holder to its views. The constructor finds the color label and the nested size
 * grid in the inflated row and stores them on the holder. unbind clears both fields and the
 * target, so a second unbind throws.
 */
package gaia.logistics;

import gaia.store.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GoodDetailActivity$ColorHolder_ViewBinding<T extends GoodDetailActivity.ColorHolder> implements Unbinder {
    private T target;

    public GoodDetailActivity$ColorHolder_ViewBinding(T target, View view) {
        this.target = target;
        // Each lookup throws if the row has no view with this id or the view has another type; the
        // quoted field name only appears in that error message.
        target.mColor = Utils.findRequiredViewAsType(view, R.id.tv_color, "field 'mColor'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_size, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mColor = null;
            target.mRecyclerView = null;
            this.target = null;
        }
    }
}
