/*
 * Click action for a sale row that reopens the selection dialog, filled with the row's sale, its
 * type and its product, and marked as already added. The dialog's click callback is a
 * SaleEditCallback, which posts a refresh event once the edit is done.
 */
package gaia.home.adapter;

import android.content.Context;

import gaia.home.bean.SaleData;
import gaia.home.dialog.SaleSelectDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EditSaleAction extends Lambda implements Function0 {

    final SaleAdapter.SaleViewHolder holder;

    @Override
    public final Object invoke() {
        // The sale is read at click time, so a holder rebound to another sale edits that one; with
        // no sale no dialog opens.
        SaleData sale = this.holder.getSale();
        if (sale != null) {
            Context context = this.holder.itemView.getContext();
            SaleSelectDialog dialog = new SaleSelectDialog(context);
            dialog.setSaleType(sale.getType());
            dialog.markAdded(true);
            dialog.setSaleData(sale);
            dialog.setProduct(sale.getSaleData());
            dialog.setClickListener((Function1) (new SaleEditCallback(sale, this)));
            dialog.show();
        }

        return Unit.INSTANCE;
    }

    EditSaleAction(SaleAdapter adapter, SaleAdapter.SaleViewHolder holder, int position) {
        super(0);
        this.holder = holder;
    }
}
