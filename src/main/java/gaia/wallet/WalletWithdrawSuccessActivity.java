package gaia.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.util.ThrottledClickListener;
import gaia.wallet.res.WalletWithDrawRes;

import java.math.BigDecimal;

/**
 * Result of a withdrawal: the amount and the card it goes to. Both the store and the personal
 * withdraw screens open it and finish themselves; every action here closes it.
 */
public class WalletWithdrawSuccessActivity extends BaseActivity {

    public static void start(Context context, WalletWithDrawRes res) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", res);
        android.support.constraint.a.a.h.a(context, WalletWithdrawSuccessActivity.class, bundle);
    }

    /**
     * Closes the success screen, which ends the withdraw flow.
     */
    static void finishWithdrawFlow() {
        finishNamed(WalletWithdrawSuccessActivity.class.getName());
    }

    static void finishWithdrawFlowAgain() {
        finishWithdrawFlow();
    }

    static void finishWithdrawFlowOnce() {
        finishWithdrawFlow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_withdraw_success);
        android.support.constraint.a.a.h.b(this);
        WalletWithDrawRes res = (WalletWithDrawRes) getIntent().getSerializableExtra("data");
        if (res == null) {
            res = new WalletWithDrawRes();
        }
        ((TextView) findViewById(R.id.title)).setText(getPageName());
        findViewById(R.id.back).setOnClickListener(new ThrottledClickListener()
                .setCallback(WithdrawSuccessDismissCallback.instance));
        ImageView cancelBack = (ImageView) findViewById(R.id.cancelBack);
        cancelBack.setVisibility(View.VISIBLE);
        cancelBack.setOnClickListener(new ThrottledClickListener()
                .setCallback(WithdrawSuccessShareCallback.instance));
        // Two decimals, so 12.5 shows as "提现金额￥12.50".
        ((TextView) findViewById(R.id.amount)).setText(String.format("提现金额￥%.2f",
                res.amount == null ? BigDecimal.ZERO : res.amount));
        // Only the last four characters of the card number are shown.
        String bankCode = res.bankCode == null ? "" : res.bankCode;
        if (bankCode.length() > 4) {
            bankCode = bankCode.substring(bankCode.length() - 4);
        }
        ((TextView) findViewById(R.id.bank)).setText(String.format("%s(%s)", res.accountBank, bankCode));
        TextView confirm = (TextView) findViewById(R.id.confirm);
        confirm.setText("完成");
        confirm.setOnClickListener(new ThrottledClickListener()
                .setCallback(WithdrawSuccessCallback.instance));
    }

    @Override
    public final String getPageName() {
        return "提现成功";
    }
}
