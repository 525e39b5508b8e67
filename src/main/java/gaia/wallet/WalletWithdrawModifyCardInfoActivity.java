/*
 * Edits a withdrawal card passed in under the extra "data". Two single-item rows show its bank
 * name and card number. Input dialogs write new values back into cardRes, and the header's save
 * button sends the card through UpdateCardRequest. The refresh listener ends up in loadCardInfo,
 * which copies cardRes into the row adapters. Both adapters are assigned before the listener is
 * attached, because loadCardInfo dereferences them.
 */
package gaia.wallet;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.dialog.InputContentDialog;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.Callback;
import gaia.util.DisplayUtils;
import gaia.util.ThrottledClickListener;
import gaia.wallet.res.WalletCardRes;

/**
 * Edits the store's withdrawal card: bank name and card number, each through an input dialog, then
 * saves the card with UpdateCardRequest.
 */
public class WalletWithdrawModifyCardInfoActivity extends BaseActivity {
    /**
     * The card being edited. The dialogs write into it and UpdateCardRequest sends it as is.
     */
    WalletCardRes cardRes;
    /**
     * Kept as fields so loadCardInfo can push values into the rows. They are null until onCreate
     * adds them.
     */
    CardRowAdapter bankNameAdapter;
    CardRowAdapter bankCodeAdapter;
    PtrLayout ptrLayout;

    /**
     * The card travels as a Serializable under "data", the key onCreate reads back.
     */
    public static void start(Context context, WalletCardRes cardRes) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", cardRes);
        android.support.constraint.a.a.h.a(context, WalletWithdrawModifyCardInfoActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        android.support.constraint.a.a.h.b(this);
        cardRes = (WalletCardRes) getIntent().getSerializableExtra("data");
        // With no extra an empty card is edited, so the rows and dialogs read null fields rather
        // than failing on a null cardRes.
        if (cardRes == null) {
            cardRes = new WalletCardRes();
        }
        findViewById(R.id.back).setOnClickListener(new ThrottledClickListener()
                .setCallback(new ModifyCardCloseCallback(this)));
        ((TextView) findViewById(R.id.title)).setText(getPageName());
        DelegateAdapter delegateAdapter = android.support.constraint.a.a.h.a((RecyclerView) findViewById(R.id.recyclerView), true);
        // Rows appear in the order they are added: bank name above card number.
        delegateAdapter.addAdapter(bankNameAdapter = new CardRowAdapter("开户银行", new ModifyCardResetCallback(this)));
        delegateAdapter.addAdapter(bankCodeAdapter = new CardRowAdapter("银行卡号", new ModifyCardSubmitCallback(this)));
        TextView save = (TextView) findViewById(R.id.btn_right);
        ((View) save.getParent()).setVisibility(View.VISIBLE);
        save.setVisibility(View.VISIBLE);
        save.setText("保存");
        save.setOnClickListener(new ThrottledClickListener().setCallback(args -> saveCard()));
        // Hiding the left header button leaves only back and save.
        findViewById(R.id.btn_left).setVisibility(View.GONE);
        // Attaching refreshes once straight away, which fills the rows through loadCardInfo.
        ptrLayout = (PtrLayout) findViewById(R.id.ptrLayout);
        DisplayHelper.attachWithListener(ptrLayout, new ModifyCardRefreshCallback(this));
    }

    /**
     * Shows the card held in cardRes on both rows.
     */
    final void loadCardInfo() {
        // A null field shows as an empty value, and setValue redraws the row at once.
        bankNameAdapter.setValue(cardRes.accountBank);
        bankCodeAdapter.setValue(cardRes.bankCode);
        // Ends the pull-to-refresh that attaching started.
        DisplayHelper.finish(ptrLayout);
    }

    final void showBankNameInput() {
        // The dialog opens prefilled with the current bank name, and its result goes to
        // BankAccountSelectCallback.
        InputContentDialog dialog = new InputContentDialog(this);
        dialog.setTitle("开户银行");
        dialog.setHint("请填写开户银行");
        dialog.setText(cardRes.accountBank);
        dialog.setResultCallback(new BankAccountSelectCallback(this));
        dialog.show();
    }

    final void showBankCodeInput() {
        InputContentDialog dialog = new InputContentDialog(this);
        dialog.setTitle("银行卡号");
        dialog.setHint("请填写银行卡号");
        dialog.setText(cardRes.bankCode);
        // Card numbers are capped at 19 characters.
        dialog.setMaxLength(19);
        // 2 is InputType.TYPE_CLASS_NUMBER.
        dialog.setInputType(2);
        dialog.setResultCallback(new BankCardNumberCheckCallback(this));
        dialog.show();
    }

    final void saveCard() {
        // Sends whatever the card holds at tap time. Nothing here checks the fields first.
        ApiClient.sendRequest(new UpdateCardRequest(this));
    }

    @Override
    public final String getPageName() {
        return "修改银行卡";
    }

    /**
     * One row: a label on the left, the value on the right; a tap runs the callback.
     */
    final class CardRowAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        /**
         * label and callback are fixed for each row; only value changes, through setValue.
         */
        private final String label;
        private final Callback callback;
        private String value;

        CardRowAdapter(String label, Callback callback) {
            this.label = label;
            this.callback = callback;
        }

        final void setValue(String value) {
            this.value = value;
            // The single item is rebound, so the new value shows straight away.
            notifyDataSetChanged();
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            LinearLayoutHelper helper = new LinearLayoutHelper();
            // A 1 dp top margin leaves a thin gap between the stacked rows.
            helper.setMarginTop(DisplayUtils.dpToPx(1));
            return helper;
        }

        @Override
        public int getItemCount() {
            // Each adapter contributes exactly one row.
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is built in code rather than inflated: a white horizontal bar with 16 dp
            // side padding.
            LinearLayout row = new LinearLayout(current);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(DisplayUtils.dpToPx(16), 0, DisplayUtils.dpToPx(16), 0);
            // -1 gives match-parent width; the height is fixed at 50 dp.
            row.setLayoutParams(new RecyclerView.LayoutParams(-1, DisplayUtils.dpToPx(50)));
            TextView labelView = new TextView(current);
            row.addView(labelView, new LinearLayout.LayoutParams(-2, -2));
            TextView valueView = new TextView(current);
            valueView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            // With width 0 and weight 1 the value fills the rest of the row after the wrap-content
            // label, and its end gravity pushes the text to the right edge.
            row.addView(valueView, new LinearLayout.LayoutParams(0, -2, 1));
            // The whole row is the tap target, and the row's callback runs through a throttled
            // listener.
            row.setOnClickListener(new ThrottledClickListener().setCallback(callback));
            return new RowHolder(row, labelView, valueView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns a RowHolder.
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.label.setText(label);
            rowHolder.value.setText(value);
        }
    }

    /**
     * Holds the two text views, so binding needs no view lookups.
     */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final TextView value;

        RowHolder(View itemView, TextView label, TextView value) {
            super(itemView);
            this.label = label;
            this.value = value;
        }
    }
}
