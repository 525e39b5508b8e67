/*
 * Loads one wallet log entry and shows it in WalletLogDetailActivity as a stack of rows: signed
 * amount with sub type, creation time, serial number and remark. When order items are present, one
 * row per item and a count-and-total summary follow. The request reads the entry id and amount
 * type from the activity's intent, each defaulting to 0 when absent, and adds the current store
 * id. Both success and error finish the pull-to-refresh layout, and an error also shows its
 * message as a toast.
 */
package gaia.wallet;

import android.support.constraint.a.a.h;
import android.view.Gravity;

import com.alibaba.fastjson.JSONObject;

import gaia.after.bean.RefundBean;
import gaia.home.adapter.RefundItemAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.AccountInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.util.DateUtils;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.wallet.res.WalletLogDetailRes;

final class WalletLogDetailCallback implements RequestCallback {
    private WalletLogDetailActivity activity;

    WalletLogDetailCallback(WalletLogDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://shop.example/api/v1/wallet/logDetail";
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Class<WalletLogDetailRes> getResponseType() {
        return WalletLogDetailRes.class;
    }

    @Override
    public Object getBody() {
        JSONObject js = new JSONObject();
        js.put("id", activity.getIntent().getLongExtra("id", 0));
        js.put("storeId", AccountInfo.accountInfo().storeId);
        js.put("amountType", activity.getIntent().getIntExtra("amountType",0));
        return js;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public void onSuccess(Object data) {
        WalletLogDetailRes detailRes = (WalletLogDetailRes) data;
        // Rows are cleared before the h.c check, so a response that fails it leaves an empty list
        // rather than the previous entry.
        activity.delegateAdapter.clear();
        activity.delegateAdapter.notifyDataSetChanged();
        if (h.c(detailRes)) {
            // The amount is formatted with an explicit sign, so 12.5 renders as +12.50 and -3 as
            // -3.00. The change sub type and the unit follow on a new line.
            TwoLineTextAdapter amountAdapter = new TwoLineTextAdapter();
            amountAdapter.setTextGravity(-1)
                    .setRowHeight(-2)
                    .setPaddingTop(DisplayUtils.dimen(2131099792))
                    .setPaddingBottom(DisplayUtils.dimen(2131099792))
                    .setTextGravityCenter(Gravity.CENTER)
                    .setText(KeyboardResizer.from(String.format(String.format("%+.2f", detailRes.amount)))
                            .size((float) DisplayUtils.textSize(2131296273))
                            .color(DisplayUtils.color(2131034172))
                            .append(String.format("\n%s(元)", detailRes.changeSubType))
                            .build());
            activity.delegateAdapter.addAdapter(amountAdapter);

            // Creation time is formatted by DateUtils.format, with its label set as the hint on
            // the same row.
            TwoLineTextAdapter timeAdapter = new TwoLineTextAdapter();
            timeAdapter.setTextGravity(-1)
                    .setHint(KeyboardResizer.from("创建时间")
                            .size((float) DisplayUtils.textSize(2131296265))
                            .color(DisplayUtils.color(2131034179))
                            .build())
                    .setText(KeyboardResizer.from(DateUtils.format(detailRes.createdTime))
                            .size((float) DisplayUtils.textSize(2131296265))
                            .color(DisplayUtils.color(2131034179))
                            .build())
                    .setTextGravityCenter(Gravity.RIGHT | Gravity.CENTER_VERTICAL)
                    .setRowHeight(DisplayUtils.dimen(2131099824));
            activity.delegateAdapter.addAdapter(timeAdapter);

            // Serial number row, showing refRecordsn as received.
            TwoLineTextAdapter codeAdapter = new TwoLineTextAdapter();
            codeAdapter.setTextGravity(-1)
                    .setHint(KeyboardResizer.from("流水号")
                            .size((float) DisplayUtils.textSize(2131296265))
                            .color(DisplayUtils.color(2131034179))
                            .build())
                    .setText(KeyboardResizer.from(detailRes.refRecordsn)
                            .size((float) DisplayUtils.textSize(2131296265))
                            .color(DisplayUtils.color(2131034179))
                            .build())
                    .setTextGravityCenter(Gravity.RIGHT | Gravity.CENTER_VERTICAL)
                    .setRowHeight(DisplayUtils.dimen(2131099824));
            activity.delegateAdapter.addAdapter(codeAdapter);

            // Unlike the time and serial rows, the remark row adds top and bottom padding and a
            // minimum height.
            TwoLineTextAdapter remarkAdapter = new TwoLineTextAdapter();
            remarkAdapter.setTextGravity(-1)
                    .setPaddingTop(DisplayUtils.dimen(2131099803))
                    .setPaddingBottom(DisplayUtils.dimen(2131099803))
                    .setHint(KeyboardResizer.from("备注")
                            .size((float) DisplayUtils.textSize(2131296265))
                            .color(DisplayUtils.color(2131034179))
                            .build())
                    .setText(KeyboardResizer.from(detailRes.remark)
                            .size((float) DisplayUtils.textSize(2131296265))
                            .color(DisplayUtils.color(2131034179))
                            .build())
                    .setTextGravityCenter(Gravity.RIGHT | Gravity.CENTER_VERTICAL)
                    .setMinHeight(DisplayUtils.dimen(2131099803))
                    .setRowHeight(-2);
            activity.delegateAdapter.addAdapter(remarkAdapter);

            // Item rows and the summary are added only when h.c(detailRes.orderItemResps) is true,
            // in the order the list holds them.
            if (h.c(detailRes.orderItemResps)) {
                // one item row per order item, followed by the summary row
                for (RefundBean item : detailRes.orderItemResps) {
                    RefundItemAdapter adapter = new RefundItemAdapter();
                    adapter.setRefund(item);
                    activity.delegateAdapter.addAdapter(adapter);
                }
                // With 3 items and an amount of -45.5, the summary reads 共3件商品 followed by a total
                // of 45.50, because abs drops the sign that the top row shows.
                TwoLineTextAdapter summaryAdapter = new TwoLineTextAdapter();
                summaryAdapter.setLeftMargin(DisplayUtils.dimen(2131099787))
                        .setTextGravity(-1)
                        .setText(KeyboardResizer.from(String.format("共%d件商品    合计：¥", detailRes.orderItemResps.size()))
                                .size((float) DisplayUtils.textSize(2131296265))
                                .color(DisplayUtils.color(2131034172))
                                .append(String.format("%.2f", detailRes.amount.abs()))
                                .size((float) DisplayUtils.textSize(2131296267))
                                .color(DisplayUtils.color(2131034172))
                                .build())
                        .setTextGravityCenter(Gravity.RIGHT | Gravity.CENTER_VERTICAL)
                        .setTextColorSecondary(0)
                        .setTextGravity(-1)
                        .setRowHeight(DisplayUtils.dimen(2131099825));
                activity.delegateAdapter.addAdapter(summaryAdapter);

            }
        }
        // This runs after both the rendered and the empty case, so the refresh indicator stops
        // either way.
        DisplayHelper.finish(activity.ptrLayout);
    }

    @Override
    public void onError(String message) {
        DisplayHelper.finish(activity.ptrLayout);
        ToastUtils.showError(message);
    }
}
