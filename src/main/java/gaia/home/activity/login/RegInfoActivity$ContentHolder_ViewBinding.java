/*
 * Wires the registration form's name field, password field, eye icon and next button into a
 * ContentHolder. The ButterKnife.bind call in ContentHolder's constructor is where this binding
 * gets created. unbind nulls the four fields and then the target, and throws IllegalStateException
 * if called again.
 */
package gaia.home.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegInfoActivity$ContentHolder_ViewBinding<T extends RegInfoActivity.ContentHolder> implements Unbinder {
    private T target;

    public RegInfoActivity$ContentHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mName = Utils.findRequiredViewAsType(source, 2131230958, "field 'mName'", EditText.class);
        target.mPassword = Utils.findRequiredViewAsType(source, 2131230987, "field 'mPassword'", EditText.class);
        target.mEye = Utils.findRequiredViewAsType(source, 2131230878, "field 'mEye'", ImageView.class);
        target.mBtNext = Utils.findRequiredViewAsType(source, 2131230782, "field 'mBtNext'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mName = null;
        target.mPassword = null;
        target.mEye = null;
        target.mBtNext = null;

        this.target = null;
    }
}
