/*
 * Answers a tab selection on the wallet home screen with a list dialog of two labels. The first is
 * the personal wallet bank card entry; the second is the withdrawal password entry, worded reset
 * (重置) when getBalanceVisible is true and set (设置) otherwise. The chosen label goes to
 * WalletPasswordOptionAction, which reads this action's activity field.
 */
package gaia.home.personal;

import android.content.Context;
import android.support.design.widget.TabLayout;

import gaia.store.dialog.ListPickDialog;

import java.util.Arrays;

final class WalletHomeTabSelectAction extends c.b.b.i implements c.b.a.b_2 {
    WalletHomeTabSelectAction(PersonalWalletHomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object a(Object it) {
        c.b.b.h.b((TabLayout.Tab) it, "it");
        ListPickDialog dialog = new ListPickDialog((Context) this.activity);
        dialog.setItems(Arrays.asList(new CharSequence[]{"个人钱包银行卡", this.activity.getBalanceVisible() ? "重置个人钱包提现密码" : "设置个人钱包提现密码"}));
        dialog.setItemCallback((c.b.a.b_2) new WalletPasswordOptionAction(this));
        dialog.show();
        return c.i.a;
    }

    final PersonalWalletHomeActivity activity;
}
