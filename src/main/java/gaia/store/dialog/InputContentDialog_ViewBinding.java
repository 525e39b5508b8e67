/*
 * Looks up the input dialog's four required views in the source view and assigns them to its
 * fields; unbind clears them. The ids must match the @BindView annotations in InputContentDialog.
 */
package gaia.store.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

public class InputContentDialog_ViewBinding<T extends InputContentDialog> implements Unbinder {

    private T target;

    /**
     * Throws when a required view is missing or has the wrong type.
     */
    public InputContentDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, 2131230834, "field 'mContent'", EditText.class);
        target.mCancel = Utils.findRequiredViewAsType(source, 2131230793, "field 'mCancel'", TextView.class);
        target.mConfirm = Utils.findRequiredViewAsType(source, 2131230818, "field 'mConfirm'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mContent = null;
        target.mCancel = null;
        target.mConfirm = null;

        this.target = null;
    }
}
