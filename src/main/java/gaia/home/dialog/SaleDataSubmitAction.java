package gaia.home.dialog;

import gaia.home.bean.SaleData;

final class SaleDataSubmitAction extends c.b.b.i implements c.b.a.a_2 {
    private ProductDetailDialog2 dialog;

    SaleDataSubmitAction(ProductDetailDialog2 dialog2) {
        super(0);
        this.dialog = dialog2;
    }

    @Override
    public final Object a() {
        this.dialog.dismiss();
        this.dialog.setProduct(ProductDetailDialog2.productCopyOf(this.dialog));
        SaleData saleData = this.dialog.getSaleData();
        if (saleData != null) {
            saleData.setSaleData(ProductDetailDialog2.productCopyOf(this.dialog));
        }
        return c.i.a;
    }
}
