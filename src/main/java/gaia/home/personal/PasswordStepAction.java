/*
 * Follow-up step that PasswordSubmitAction passes to verifyOldPassword. When invoked it calls
 * android.support.constraint.a.a.h.a with the activity, the value 2, the password typed in the
 * field and an empty second text. The value 2 is the one PasswordSubmitAction handles as its
 * new-password step.
 */
package gaia.home.personal;

import gaia.store.R;
import gaia.store.widget.PasswordInputView;

final class PasswordStepAction extends c.b.b.i implements c.b.a.a_2 {
    private PasswordSubmitAction action;

    PasswordStepAction(PasswordSubmitAction action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object a() {
        android.support.constraint.a.a.h.a(this.action.activity, 2, (CharSequence) ((PasswordInputView) this.action.activity.findView(R.id.password)).getText().toString(), (CharSequence) "");
        return c.i.a;
    }
}
