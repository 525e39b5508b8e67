/*
 * Applies loaded ProductStandards to SaleSelectDialog's size adapter on the UI thread. It first
 * marks the product's current colorStandard as selected, then hands over the colorStandards list.
 */
package gaia.home.dialog;

import gaia.home.adapter.ColorStandardTabAdapter;
import gaia.home.bean.ProductDetail;
import gaia.home.bean.ProductStandards;

final class StandardsPostRunnable implements Runnable {

    private StandardsLoadAction parent;
    private ProductStandards standards;

    StandardsPostRunnable(StandardsLoadAction standardsLoadAction, ProductStandards productStandards) {
        this.parent = standardsLoadAction;
        this.standards = productStandards;
    }

    @Override
    public final void run() {
        // The selection is set before the list so the adapter already has it when the new
        // standards arrive; a null product selects null. When sizeAdapterOf returns null, both
        // steps are skipped.
        ColorStandardTabAdapter sizeAdapter = SaleSelectDialog.sizeAdapterOf(this.parent.parent);
        if (sizeAdapter != null) {
            ProductDetail product = this.parent.parent.getProduct();
            sizeAdapter.setSelectedStandard(product != null ? product.colorStandard : null);
        }
        ColorStandardTabAdapter sizeAdapter2 = SaleSelectDialog.sizeAdapterOf(this.parent.parent);
        if (sizeAdapter2 != null) {
            sizeAdapter2.setColorStandards(this.standards.colorStandards);
        }
    }
}
