/*
 * No-argument action that only dismisses the ProductDetailDialog it holds; that dialog binds it to
 * its cancel image.
 */
package gaia.home.dialog;

final class CloseAction extends c.b.b.i implements c.b.a.a_2 {

    private ProductDetailDialog dialog;

    CloseAction(ProductDetailDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object a() {
        this.dialog.dismiss();
        return c.i.a;
    }
}
