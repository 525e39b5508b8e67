/*
 * Action that restores the send-code label to its initial text and re-enables it, but only when
 * the check on mTvSendCode passes.
 */
package gaia.home.activity.login;

final class SendCodeResetAction implements b.a.d.a_2 {
  SendCodeResetAction(VerificationCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    VerificationCodeActivity activity = this.activity;
    if (android.support.constraint.a.a.h.c(activity.mTvSendCode)) {
      activity.mTvSendCode.setText((CharSequence)"获取验证码");
      activity.mTvSendCode.setEnabled(true);
    }

  }

  private final VerificationCodeActivity activity;
}
