/*
 * Confirm action that dismisses SaleSelectDialog, replaces its product with the result of
 * productCopyOf, and, when a saleData holder exists, passes it a second productCopyOf result.
 * productCopyOf is called once for each.
 */
package gaia.home.dialog;

import gaia.home.bean.SaleData;

final class SaleDataSubmitAction extends c.b.b.i implements c.b.a.a_2 {
    private SaleSelectDialog dialog;

    SaleDataSubmitAction(SaleSelectDialog dialog2) {
        super(0);
        this.dialog = dialog2;
    }

    @Override
    public final Object a() {
        this.dialog.dismiss();
        this.dialog.setProduct(SaleSelectDialog.productCopyOf(this.dialog));
        SaleData saleData = this.dialog.getSaleData();
        if (saleData != null) {
            saleData.setSaleData(SaleSelectDialog.productCopyOf(this.dialog));
        }
        return c.i.a;
    }
}
