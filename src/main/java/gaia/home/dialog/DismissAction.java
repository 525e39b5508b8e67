/*
 * No-argument function object that only dismisses the PresaleCashierDialog it was built with.
 */
package gaia.home.dialog;

final class DismissAction extends c.b.b.i implements c.b.a.a_2 {
    private PresaleCashierDialog dialog;

    DismissAction(PresaleCashierDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object a() {
        this.dialog.dismiss();
        return c.i.a;
    }
}
