/*
 * Binds the size label, minus and plus buttons and quantity field of a size row in
 * ModifyOrderNumActivity, and nulls them on unbind. The holder's constructor attaches click
 * listeners to three of these views right after binding, so every lookup here must succeed first.
 */
package gaia.logistics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ModifyOrderNumActivity$StandardHolder_ViewBinding<T extends ModifyOrderNumActivity.StandardHolder> implements Unbinder {
    private T target;

    public ModifyOrderNumActivity$StandardHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.mSize = Utils.findRequiredViewAsType(view, 2131231067, "field 'mSize'", TextView.class);
        target.mReduce = Utils.findRequiredViewAsType(view, 2131231009, "field 'mReduce'", ImageView.class);
        // The quantity is an EditText, so the typed lookup fails if the layout uses a plain
        // TextView for this id.
        target.mNum = Utils.findRequiredViewAsType(view, 2131230975, "field 'mNum'", EditText.class);
        target.mPlus = Utils.findRequiredViewAsType(view, 2131230992, "field 'mPlus'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mSize = null;
        target.mReduce = null;
        target.mNum = null;
        target.mPlus = null;
        this.target = null;
    }
}
