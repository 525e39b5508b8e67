/*
 * Cashier submit for SaleSelectDialog. It rejects a zero quantity, saves the product through
 * saveAsCashier with mode 1, passes the right button to the dialog's click listener and dismisses
 * the dialog. When the dialog reports it was not already added, it hands the dialog's context to
 * an outside helper.
 */
package gaia.home.dialog;

import android.view.View;
import android.widget.TextView;

import gaia.home.bean.ProductDetail;
import gaia.store.R;
import gaia.store.ToastUtils;

final class CashierSubmitAction extends c.b.b.i implements c.b.a.a_2 {
    private SaleSelectDialog dialog;

    CashierSubmitAction(SaleSelectDialog dialog2) {
        super(0);
        this.dialog = dialog2;
    }

    @Override
    public final Object a() {
        int num;
        ProductDetail product = this.dialog.getProduct();
        // A missing product or colorStandard counts as quantity 0, so the user gets the same error
        // toast and nothing is saved or dismissed.
        if (product == null || product.colorStandard == null) {
            num = 0;
        } else {
            num = product.colorStandard.num;
        }
        if (num == 0) {
            ToastUtils.showError("商品数量必须大于0");
            return c.i.a;
        }
        // The product is read again rather than reused. The mode 1 passed here is the only
        // argument that differs from PreSaleSubmitAction, which passes 2 on the same path.
        ProductDetail product2 = this.dialog.getProduct();
        if (product2 != null) {
            SaleSelectDialog.saveAsCashier(this.dialog, product2, 1);
        }
        kotlin.jvm.functions.Function1<View, kotlin.Unit> clickListener = this.dialog.getClickListener();
        if (clickListener != null) {
            TextView view = (TextView) this.dialog.findViewById(R.id.btn_right);
            c.b.b.h.a(view, "btn_right");
            clickListener.invoke(view);
        }
        this.dialog.dismiss();
        // The follow-up step runs only for a dialog whose getAdded is false, and only after
        // dismiss has been called.
        if (!this.dialog.getAdded()) {
            android.support.constraint.a.a.h.b(this.dialog.getContext());
        }
        return c.i.a;
    }
}
