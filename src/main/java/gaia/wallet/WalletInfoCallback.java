/*
 * Requests the wallet summary for the logged-in store and, on a response that passes the h.c
 * check, rebuilds the wallet home screen. That rebuild covers the list rows in the delegate
 * adapter, the single menu tab, and the left and right bottom buttons. Each interactive piece gets
 * a small listener that holds this callback to reach the activity later, and the withdraw listener
 * also keeps the response itself. Both the success and error paths call DisplayHelper.finish on
 * the pull-to-refresh layout, so a refresh started by the user is ended either way.
 */
package gaia.wallet;

import android.graphics.Color;
import android.support.constraint.a.a.h;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import gaia.home.adapter.TextRowAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.response.StoreInfoRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;
import gaia.util.ThrottledClickSpan;
import gaia.wallet.res.WalletInfoRes;

final class WalletInfoCallback implements RequestCallback {
    final WalletHomeActivity activity;

    WalletInfoCallback(WalletHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://shop.example/api/v1/wallet/query";
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Class<WalletInfoRes> getResponseType() {
        return WalletInfoRes.class;
    }

    @Override
    public Object getBody() {
        JSONObject json = new JSONObject();
        // Only the store id from AccountInfo is sent in the request body.
        json.put("storeId", AccountInfo.accountInfo().storeId);
        return json;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public void onSuccess(Object data) {
        WalletInfoRes info = (WalletInfoRes) data;

        // The rebuild runs only when h.c(info) returns true; otherwise the rows, tab and buttons
        // from an earlier load stay as they were.
        if (h.c(info)) {
            // Existing rows are cleared first, so a reload replaces the screen instead of
            // appending a second copy of every row.
            activity.delegateAdapter.clear();
            activity.delegateAdapter.notifyDataSetChanged();
            // The notice row with the set-password link is added only while the wallet has no
            // withdrawal password, and it sits above the balance row.
            if (!info.password) {
                TwoLineTextAdapter noticeAdapter = new TwoLineTextAdapter()
                        .setRowHeight(DisplayUtils.dimen(2131099823))
                        .setTextGravityCenter(Gravity.END | Gravity.CENTER)
                        .setMinHeight(0)
                        .setTextColorSecondary(DisplayUtils.color(2131034182))
                        .setTextGravity(-1);
                activity.delegateAdapter.addAdapter(noticeAdapter);
                noticeAdapter.updateText(KeyboardResizer.from("您还未设置提现密码")
                        .size((float) DisplayUtils.textSize(2131296265))
                        .color(DisplayUtils.color(2131034172))
                        .append("    ")
                        .append("点击设置").size((float) DisplayUtils.textSize(2131296265))
                        .clickable(new ThrottledClickSpan().setColor(DisplayUtils.color(2131034181))
                                .setCallback(new WalletSetPasswordListener(this)))
                        .build());
            }

            // Balance row; tapping it goes through WalletRecordOpenListener, which opens
            // WalletListActivity with list type 1.
            TwoLineTextAdapter moneyRow = new TwoLineTextAdapter()
                    .setBackgroundRes(2131165273)
                    .setRowHeight(DisplayUtils.dimen(2131099809))
                    .setTextGravity(-1)
                    .setTextGravityCenter(Gravity.CENTER)
                    .setLineSpacing(DisplayUtils.dimen(2131099797), 1.0F)
                    .setTextColorSecondary(0)
                    .setClickListener(new WalletRecordOpenListener(this));
            activity.delegateAdapter.addAdapter(moneyRow);
            // The total is formatted with two decimals, so an amount of 12.5 is shown as 12.50
            // under the label.
            moneyRow.updateText(KeyboardResizer.from("钱包总额(元)")
                    .size((float) DisplayUtils.textSize(2131296266))
                    .color(Color.WHITE)
                    .append("\n")
                    .append(String.format("%.2f", info.amount))
                    .size((float) DisplayUtils.textSize(2131296274))
                    .color(Color.WHITE)
                    .build());

            // Row with the withdrawable amount on the left, also formatted with two decimals, and
            // a records link on the right that opens WalletListActivity with list type 2 through
            // WalletRecordOpenSupplier.
            TextRowAdapter rightItem = new TextRowAdapter();
            rightItem.setRowHeight(DisplayUtils.dimen(2131099828));
            rightItem.setLeftText(KeyboardResizer.from("可提现金额(元)")
                    .size((float) DisplayUtils.textSize(2131296265))
                    .color(DisplayUtils.color(2131034172))
                    .append("\n")
                    .append(String.format("%.2f", info.cashAmount))
                    .size((float) DisplayUtils.textSize(2131296268))
                    .color(DisplayUtils.color(2131034177))
                    .build());
            rightItem.setRightText(KeyboardResizer.from("收支明细  ")
                    .size((float) DisplayUtils.textSize(2131296265))
                    .color(DisplayUtils.color(2131034176))
                    .append("img")
                    .image(h.a(2131165375, new float[0]))
                    .build());
            rightItem.setOnRightClickListener(new WalletRecordOpenSupplier(this));
            activity.delegateAdapter.addAdapter(rightItem);

            // All tabs are removed before the single tab is added, so repeated loads leave exactly
            // one.
            activity.menu.removeAllTabs();
            activity.menu.addTab(activity.menu.newTab().setText("更多"), false);

            ((View) activity.btnLeft.getParent()).setVisibility(View.VISIBLE);
            // The left button's parent is made visible before the button is styled as the recharge
            // button. Its click goes through a ThrottledClickListener to
            // WalletHomeSupportListener.
            activity.btnLeft.setBackgroundColor(Color.WHITE);
            activity.btnLeft.setText(KeyboardResizer.from("充值")
                    .size((float) DisplayUtils.textSize(2131296266))
                    .color(DisplayUtils.color(2131034181))
                    .build());
            activity.btnLeft.setOnClickListener(new ThrottledClickListener().setCallback(new WalletHomeSupportListener(this)));

            // The withdraw button is shown only when StoreInfoRes.checkStorePermission(8) is true,
            // but it is still styled and wired when hidden.
            activity.btnRight.setVisibility(StoreInfoRes.checkStorePermission(8)?View.VISIBLE:View.GONE);
            activity.btnRight.setBackgroundResource(2131165273);
            activity.btnRight.setText(KeyboardResizer.from("提现")
                    .size((float) DisplayUtils.textSize(2131296266))
                    .color(Color.WHITE)
                    .build());
            // The listener keeps this response, so the password check on tap uses the state from
            // the latest load that rebuilt the buttons.
            activity.btnRight.setOnClickListener(new ThrottledClickListener()
                    .setCallback(new WalletWithdrawClickListener(this, info)));
        }
        DisplayHelper.finish(activity.ptrLayout);
    }

    @Override
    public void onError(String message) {
        // On error the rows from the last load remain and the message is shown as a toast.
        DisplayHelper.finish(activity.ptrLayout);
        ToastUtils.showError(message);
    }
}
