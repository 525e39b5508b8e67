/*
 * Runs on each change of the withdrawal amount text and enables or disables the confirm view found
 * in the holder's item view.
 */
package gaia.home.personal;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import gaia.store.R;
import gaia.wallet.res.WalletWithDrawRes;

import java.math.BigDecimal;

final class WithdrawInputWatcherAction extends c.b.b.i implements c.b.a.b_2 {
    WithdrawInputWatcherAction(PersonalWithdrawActivity.WithdrawAdapter listener, RecyclerView.ViewHolder holder) {
        super(1);
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final Object a(Object it) {
        c.b.b.h.b((String) it, "it");
        TextView confirmView = (TextView) this.holder.itemView.findViewById(R.id.confirm);
        // Confirm is enabled only for a positive amount not above the withdrawable amount.
        boolean enabled = (((CharSequence) it).length() == 0) || c.b.b.h.a((Object) (String) it, (Object) ".");
        // Empty text and a lone "." are caught first because new BigDecimal cannot parse them, and
        // both end disabled. compareTo returns 1 only above zero, so 0 and 0.00 also stay
        // disabled.
        if (!enabled && new BigDecimal((String) it).compareTo(BigDecimal.ZERO) == 1) {
            BigDecimal input = new BigDecimal((String) it);
            WalletWithDrawRes withdrawRes = this.listener.getWithdrawRes();
            // Comparing to the withdrawable amount allows equality: with 100.00 available, 100 and
            // 99.99 enable confirm but 100.01 does not.
            enabled = input.compareTo(withdrawRes != null ? withdrawRes.amount : null) != 1;
        } else {
            enabled = false;
        }
        confirmView.setEnabled(enabled);
        return c.i.a;
    }

    private PersonalWithdrawActivity.WithdrawAdapter listener;
    private RecyclerView.ViewHolder holder;
}
