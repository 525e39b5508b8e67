/*
 * Given the amount text, sets the enabled state of the pay button in the held row, reading only
 * that row's select image and the text; nothing else changes.
 */
package gaia.wallet;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import gaia.store.R;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs with the amount text and enables pay only for a positive amount while the option is
 * selected, the same rule as RechargeButtonStateCallback.
 */
final class RechargeInputChecker extends Lambda implements Function1 {
    private RechargeActivity.RechargeAdapter adapter;
    private RecyclerView.ViewHolder holder;

    RechargeInputChecker(RechargeActivity.RechargeAdapter adapter, RecyclerView.ViewHolder holder) {
        // Passes 1 to Lambda as the function's arity, matching the single argument of Function1.
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkParameterIsNotNull(text, "it");
        // "." is ruled out before parsing because BigDecimal rejects it; "0.00" compares equal to
        // zero and disables pay, while "5" enables it when the row is selected.
        boolean enable = ((ImageView) holder.itemView.findViewById(R.id.select)).isSelected()
                && text.length() != 0 && !".".equals(text)
                && new BigDecimal(text).compareTo(BigDecimal.ZERO) == 1;
        ((TextView) holder.itemView.findViewById(R.id.pay)).setEnabled(enable);
        // Function1 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
