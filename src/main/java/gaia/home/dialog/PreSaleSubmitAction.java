/*
 * Presale submit for SaleSelectDialog. It rejects a zero quantity, saves the product through
 * saveAsCashier with mode 2, passes the right button to the click listener and dismisses. When the
 * dialog was not already added, it hands the context and PreSaleHomeActivity to an outside helper.
 */
package gaia.home.dialog;

import android.view.View;
import android.widget.TextView;

import gaia.home.activity.cashier.PreSaleHomeActivity;
import gaia.home.bean.ProductDetail;
import gaia.store.R;
import gaia.store.ToastUtils;

final class PreSaleSubmitAction extends c.b.b.i implements c.b.a.a_2 {

    private SaleSelectDialog dialog;

    PreSaleSubmitAction(SaleSelectDialog dialog2) {
        super(0);
        this.dialog = dialog2;
    }

    @Override
    public final Object a() {
        int num;
        ProductDetail product = this.dialog.getProduct();
        // A missing product or colorStandard is treated as quantity 0, which stops the submit with
        // an error toast before anything is saved.
        if (product == null || product.colorStandard == null) {
            num = 0;
        } else {
            num = product.colorStandard.num;
        }
        if (num == 0) {
            ToastUtils.showError("商品数量必须大于0");
            return c.i.a;
        }
        ProductDetail product2 = this.dialog.getProduct();
        if (product2 != null) {
            // Mode 2 here, against 1 in CashierSubmitAction, is the only difference in what
            // saveAsCashier receives.
            SaleSelectDialog.saveAsCashier(this.dialog, product2, 2);
        }
        kotlin.jvm.functions.Function1<View, kotlin.Unit> clickListener = this.dialog.getClickListener();
        if (clickListener != null) {
            TextView view = (TextView) this.dialog.findViewById(R.id.btn_right);
            c.b.b.h.a(view, "btn_right");
            clickListener.invoke(view);
        }
        this.dialog.dismiss();
        // PreSaleHomeActivity is handed on only for a dialog that reports it was not already
        // added.
        if (!this.dialog.getAdded()) {
            android.support.constraint.a.a.h.a(this.dialog.getContext(), PreSaleHomeActivity.class);
        }
        return c.i.a;
    }
}
