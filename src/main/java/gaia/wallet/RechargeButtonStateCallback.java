/*
 * Click handler for a recharge row. It flips the selected state of the R.id.select image in view,
 * then sets whether the R.id.pay button in holder's row is enabled. Pay is enabled only when that
 * row's select image is selected and the R.id.amount_money text is a number above zero.
 */
package gaia.wallet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import gaia.store.R;
import gaia.util.Callback;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

final class RechargeButtonStateCallback<T> implements Callback<View> {
    private View view;

    RechargeButtonStateCallback(View view, RechargeActivity.RechargeAdapter adapter, RecyclerView.ViewHolder holder) {
        this.view = view;
        this.holder = holder;
    }

    private RecyclerView.ViewHolder holder;

    @Override
    public void accept(View[] params) {
        View view = this.view;
        ((ImageView) view.findViewById(R.id.select)).setSelected(!((ImageView) view.findViewById(R.id.select)).isSelected());
        // The selection is read from holder.itemView after the toggle, so an unselected row always
        // disables pay.
        if (((ImageView) holder.itemView.findViewById(R.id.select)).isSelected()) {
            //充值金额是数字并且大于0
            boolean enable = true;
            // Empty text and a lone "." are rejected before new BigDecimal sees them. For example,
            // "0.00" parses but compareTo gives 0, so pay stays off, while "0.01" gives 1 and
            // enables it.
            if (((EditText) view.findViewById(R.id.amount_money)).getText().toString().length() == 0 || Intrinsics.areEqual((Object) ((EditText) view.findViewById(R.id.amount_money)).getText().toString(), (Object) ".") || new BigDecimal(((EditText) view.findViewById(R.id.amount_money)).getText().toString()).compareTo(BigDecimal.ZERO) != 1) {
                enable = false;
            }
            ((TextView) holder.itemView.findViewById(R.id.pay)).setEnabled(enable);
        } else {
            ((TextView) holder.itemView.findViewById(R.id.pay)).setEnabled(false);
        }
    }
}
