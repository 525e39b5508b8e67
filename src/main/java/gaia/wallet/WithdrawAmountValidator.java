/*
 * Kotlin one-argument function that runs with the current withdraw amount text. It enables the
 * confirm button of holder's row only for a positive amount that does not exceed the amount in the
 * adapter's WalletWithDrawRes.
 */
package gaia.wallet;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import gaia.store.R;
import gaia.wallet.res.WalletWithDrawRes;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WithdrawAmountValidator extends Lambda implements Function1 {
    private WithdrawActivity.WithdrawAdapter adapter;
    private RecyclerView.ViewHolder holder;

    WithdrawAmountValidator(WithdrawActivity.WithdrawAdapter adapter, RecyclerView.ViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkParameterIsNotNull(text, "it");
        TextView confirm = (TextView) holder.itemView.findViewById(R.id.confirm);
        boolean enable;
        // Empty text and a lone "." are refused before parsing. With res.amount at 100, "50"
        // enables confirm and "100.00" also does, because compareTo gives 0. "100.01" gives 1 and
        // disables it.
        if (text.length() != 0 && !Intrinsics.areEqual((Object) text, (Object) ".") && new BigDecimal(text).compareTo(BigDecimal.ZERO) == 1) {
            WalletWithDrawRes res = adapter.getWithdrawRes();
            enable = new BigDecimal(text).compareTo(res != null ? res.amount : null) != 1;
        } else {
            enable = false;
        }
        confirm.setEnabled(enable);
        return Unit.INSTANCE;
    }
}
