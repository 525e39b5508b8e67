/*
 * Text-change handler for the password field. Once the text is exactly six characters long it
 * passes the text to the dialog's onComplete, if one is set, and dismisses the dialog; any other
 * length does nothing.
 */
package gaia.home.dialog;

final class PasswordCompleteAction extends c.b.b.i implements c.b.a.b_2 {
    private PasswordDialog dialog;

    PasswordCompleteAction(PasswordDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object a(Object o) {
        String it = (String) o;
        c.b.b.h.b(it, "it");
        if (it.length() == 6) {
            kotlin.jvm.functions.Function1<String, kotlin.Unit> onComplete = this.dialog.getOnComplete();
            if (onComplete != null) {
                onComplete.invoke(it);
            }
            this.dialog.dismiss();
        }
        return c.i.a;
    }
}
