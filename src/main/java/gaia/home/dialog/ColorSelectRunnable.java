/*
 * Applies a chosen ColorStandard on the UI thread. It tells the dialog's quantity adapter about
 * the colour, stores it as the product's colorStandard, then has the product adapter show the
 * updated product.
 */
package gaia.home.dialog;

import gaia.home.adapter.ColorStandardAdapter2;
import gaia.home.bean.ColorStandard;
import gaia.home.bean.ProductDetail;

final class ColorSelectRunnable implements Runnable {

    private ColorSelectAction parent;
    private ColorStandard standard;

    ColorSelectRunnable(ColorSelectAction colorSelectAction, ColorStandard colorStandard) {
        this.parent = colorSelectAction;
        this.standard = colorStandard;
    }

    @Override
    public final void run() {
        ColorStandardAdapter2 adapter = SaleSelectDialog.quantityAdapterOf(this.parent.parent);
        if (adapter != null) {
            adapter.setColor(this.standard);
        }
        // The submit actions read num from this colorStandard, so a new choice counts only once
        // this runnable has run. Each null check skips only its own step, so a missing quantity
        // adapter still lets the product update.
        ProductDetail product = this.parent.parent.getProduct();
        if (product != null) {
            product.colorStandard = this.standard;
        }
        ProductDetail product2 = this.parent.parent.getProduct();
        if (product2 != null) {
            this.parent.adapter.showProduct(product2);
        }
    }
}
