/*
 * Binds the color label and nested size list of a ModifyOrderNumActivity color row and releases
 * both on unbind. Unbinding twice throws, because the first call clears the target.
 */
package gaia.logistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ModifyOrderNumActivity$ColorHolder_ViewBinding<T extends ModifyOrderNumActivity.ColorHolder> implements Unbinder {
    private T target;

    public ModifyOrderNumActivity$ColorHolder_ViewBinding(T target, View view) {
        this.target = target;
        // The target is a row holder rather than an activity, so the view passed in is that row's
        // own item view.
        target.mColor = Utils.findRequiredViewAsType(view, 2131230814, "field 'mColor'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, 2131231005, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mColor = null;
        target.mRecyclerView = null;
        this.target = null;
    }
}
