/*
 * No-argument action that enables the dialog's right button only while the chosen quantity is
 * within stock. For example, num 3 with stockNum 5 enables it, num 6 disables it, and a null
 * product leaves the button as it was.
 */
package gaia.home.dialog;

import android.widget.TextView;

import gaia.home.bean.ProductDetail;
import gaia.store.R;

final class ButtonStateAction extends c.b.b.i implements c.b.a.a_2 {
    private SaleSelectDialog dialog;

    ButtonStateAction(SaleSelectDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object a() {
        ProductDetail product = this.dialog.getProduct();
        if (product != null) {
            ((TextView) this.dialog.findViewById(R.id.btn_right)).setEnabled(product.colorStandard.num <= product.colorStandard.stockNum);
        }
        return c.i.a;
    }
}
