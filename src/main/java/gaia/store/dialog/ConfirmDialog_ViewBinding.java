/*
 * Looks up the dialog's five required views in the source view and assigns them to its
 * package-visible fields; unbind clears them. The ids must match the @BindView annotations in
 * ConfirmDialog.
 */
package gaia.store.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

public class ConfirmDialog_ViewBinding<T extends ConfirmDialog> implements Unbinder {

    private T target;

    /**
     * findRequiredViewAsType throws when a view is missing or has the wrong type, so the layout
     * must contain all five.
     */
    public ConfirmDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, 2131230834, "field 'mContent'", TextView.class);
        target.mCancel = Utils.findRequiredViewAsType(source, 2131230793, "field 'mCancel'", TextView.class);
        target.mConfirm = Utils.findRequiredViewAsType(source, 2131230818, "field 'mConfirm'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mImg = Utils.findRequiredViewAsType(source, 2131230911, "field 'mImg'", ImageView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mContent = null;
        target.mCancel = null;
        target.mConfirm = null;
        target.mTitle = null;
        target.mImg = null;

        this.target = null;
    }
}
