/*
 * Runs the change-password screen, with old and new password fields, a visibility toggle for the
 * new password and a confirm button. The confirm button starts disabled, and either field's
 * watcher enables it only while both entries have at least six characters. Pressing it sends a
 * ChangePasswordRequest built from this activity.
 */
package gaia.home.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;

public class ModifyPasswordActivity extends BaseActivity {
    @BindView(2131230766)
    ImageView mBack;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView mTitle;
    @BindView(2131230979)
    EditText mOldPassword;
    @BindView(2131230963)
    EditText mNewPassword;
    @BindView(2131230878)
    ImageView mEye;
    @BindView(2131230818)
    TextView mConfirm;

    public static void start(Context context) {
        android.support.constraint.a.a.h.a(context, ModifyPasswordActivity.class, null);
    }

    @Override
    public final String getPageName() {
        return "修改密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361831);
        android.support.constraint.a.a.h.b(this);

        mTitle.setText("修改密码");
        // The button starts disabled because the watchers below run only after an edit.
        mConfirm.setEnabled(false);

        // Both watchers compute the same condition from both fields, so editing either one
        // re-checks the pair. Old "abcdef" with new "abc" keeps the button off, and a sixth
        // character in the new field turns it on.
        mOldPassword.addTextChangedListener(new TextChangeListener().action(() ->
                mConfirm.setEnabled(mOldPassword.getText().toString().length() >= 6 && mNewPassword.getText().toString().length() >= 6)));

        mNewPassword.addTextChangedListener(new TextChangeListener().action(() ->
                mConfirm.setEnabled(mOldPassword.getText().toString().length() >= 6 && mNewPassword.getText().toString().length() >= 6)));

        mBack.setOnClickListener(new ThrottledClickListener().action(this::closePage));
        // The view tag records the masked state. A non-null tag means masked, so a tap clears the
        // tag and shows plain text. With no tag, a tap sets it and applies password masking. The
        // tag, not the transformation the field actually has, decides the branch.
        mEye.setOnClickListener(new ThrottledClickListener().interval(50L).action(() -> {
            if (mNewPassword.getTag() != null) {
                mNewPassword.setTag(null);
                mNewPassword.setTransformationMethod(null);
            } else {
                mNewPassword.setTag(true);
                mNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }));
        mConfirm.setOnClickListener(new ThrottledClickListener().action(this::changePassword));
    }

    final void changePassword() {
        ApiClient.sendRequest(new ChangePasswordRequest(this));
    }

    final void closePage() {
        android.support.constraint.a.a.h.c(current);
        finish();
    }
}
