/*
 * Runs each time the password field changes and drives a three-step withdrawal password change.
 * inputType selects the step, and the texts gathered in earlier steps ride along in the
 * constructor. Nothing happens until exactly six characters are present. Step 1 checks the typed
 * password on the server. Step 2 moves on carrying the old password and the new one. The last step
 * compares the repeat with the stored text before sending old and new to the server.
 */
package gaia.home.personal;

import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.widget.PasswordInputView;

final class PasswordSubmitAction extends c.b.b.i implements c.b.a.b_2 {
    final PersonalWithdrawPasswordActivity activity;
    private int inputType;
    /**
     * The password checked in step 1, kept so the final step can send it as the old password.
     */
    private CharSequence oldPassword;
    /**
     * Text from the previous step that the final entry must equal.
     */
    private CharSequence confirmPassword;

    PasswordSubmitAction(PersonalWithdrawPasswordActivity activity, int inputType, CharSequence oldPassword, CharSequence confirmPassword) {
        super(1);
        this.activity = activity;
        this.inputType = inputType;
        this.oldPassword = oldPassword;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public final Object a(Object it) {
        c.b.b.h.b((String) it, "it");
        // Shorter or longer input returns without action, so each step fires once the sixth digit
        // arrives.
        if (((String) it).length() == 6) {
            // 1: current password, 2: new password, otherwise: repeat of the new password
            switch (this.inputType) {
                case 1:
                    // Passes PasswordStepAction as the follow-up, so step 2 only opens after
                    // CheckPasswordRequest reports success.
                    PersonalWithdrawPasswordActivity.verifyOldPassword(this.activity, ((PasswordInputView) this.activity.findView(R.id.password)).getText().toString(), new PasswordStepAction(this));
                    break;
                case 2:
                    // Passes step 3 with the stored old password and the text just typed, which
                    // becomes confirmPassword in the next step.
                    android.support.constraint.a.a.h.a(this.activity, 3, this.oldPassword, (CharSequence) ((PasswordInputView) this.activity.findView(R.id.password)).getText().toString());
                    break;
                default:
                    if (c.b.b.h.a((Object) this.confirmPassword, (Object) ((PasswordInputView) this.activity.findView(R.id.password)).getText().toString())) {
                        // OpenPasswordActivityAction runs only after the server confirms the
                        // reset, closing the password screens.
                        PersonalWithdrawPasswordActivity.setNewPassword(this.activity, this.oldPassword.toString(), ((PasswordInputView) this.activity.findView(R.id.password)).getText().toString(), OpenPasswordActivityAction.INSTANCE);
                        break;
                    }
                    // On mismatch nothing is sent and the user stays on the repeat step.
                    ToastUtils.showError((CharSequence) "密码不一致,请重新输入");
                    break;
            }
        }
        return c.i.a;
    }
}
