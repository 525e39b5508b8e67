/*
 * Looks up the seven views of the login layout by id and stores each in the matching LoginActivity
 * field. Once the constructor returns, every field is set; if a view is missing or of the wrong
 * class, construction throws instead. unbind reverses this by nulling each field and then the
 * stored target, so a repeat call throws IllegalStateException. The ids here must match the
 * @BindView ids declared on LoginActivity.
 */
package gaia.home.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    private T target;

    public LoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mEtUserName = Utils.findRequiredViewAsType(source, 2131230871, "field 'mEtUserName'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, 2131230869, "field 'mEtPassword'", EditText.class);
        target.mBtLogin = Utils.findRequiredViewAsType(source, 2131230781, "field 'mBtLogin'", TextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, 2131231134, "field 'mTvVersion'", TextView.class);
        target.mTvClickSmsLogin = Utils.findRequiredViewAsType(source, 2131231125, "field 'mTvClickSmsLogin'", TextView.class);
        target.mImgBack = Utils.findRequiredViewAsType(source, 2131230912, "field 'mImgBack'", ImageView.class);
        target.mTvClickReg = Utils.findRequiredViewAsType(source, 2131231124, "field 'mTvClickReg'", TextView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtUserName = null;
        target.mEtPassword = null;
        target.mBtLogin = null;
        target.mTvVersion = null;
        target.mTvClickSmsLogin = null;
        target.mImgBack = null;
        target.mTvClickReg = null;

        this.target = null;
    }
}
