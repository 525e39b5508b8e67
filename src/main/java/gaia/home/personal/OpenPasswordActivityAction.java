/*
 * Shared, stateless action that, when invoked, finishes activities registered under
 * PersonalWithdrawPasswordActivity's class name through BaseActivity.finishNamed.
 * PasswordSubmitAction passes it as the completion step once a new password is set.
 */
package gaia.home.personal;

import gaia.store.base.BaseActivity;

final class OpenPasswordActivityAction extends c.b.b.i implements c.b.a.a_2 {
    public static final OpenPasswordActivityAction INSTANCE = new OpenPasswordActivityAction();

    OpenPasswordActivityAction() {
        super(0);
    }

    @Override
    public final Object a() {
        BaseActivity.finishNamed(PersonalWithdrawPasswordActivity.class.getName());
        return c.i.a;
    }
}
