/*
 * Writes each emitted countdown value into the activity's send-code label as seconds followed by
 * the resend text; for example, 42 shows as 42s plus that text.
 */
package gaia.home.activity.login;

final class CountdownConsumer implements b.a.d.c_2 {
  CountdownConsumer(VerificationCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Object t) {
    VerificationCodeActivity activity = this.activity;
    // t must be a Long, because any other type throws ClassCastException at the cast.
    activity.mTvSendCode.setText((CharSequence)((Long)t + "s重新获取"));
  }

  private final VerificationCodeActivity activity;
}
