/*
 * Loads one return record and rebuilds the return detail screen from it. getBody sends the id from
 * the activity's launch intent plus the store id. onSuccess empties the activity's layoutHelper
 * and then appends, in order, a title, a goods section with a clickable product item, a return
 * section with read-only quantity, amount, note and pictures, and an other-information section
 * with numbers, time and creator. Both success and error end the pull-to-refresh state on
 * ptrLayout, and the activity field is package-visible so ProductDetailClickAction can reach it.
 */
package gaia.after;

import com.alibaba.fastjson.JSONObject;

import gaia.after.res.ApplyReturnDetailRes;
import gaia.home.adapter.InputAdapter;
import gaia.home.adapter.RefundItemAdapter;
import gaia.home.adapter.SelectPictureAdapter;
import gaia.home.adapter.TextHeaderAdapter;
import gaia.home.adapter.TitleAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.AccountInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.util.DateUtils;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;

final class ApplyReturnDetailCallback implements RequestCallback {
    final ApplyReturnDetailActivity activity;

    ApplyReturnDetailCallback(ApplyReturnDetailActivity applyReturnDetailActivity) {
        activity = applyReturnDetailActivity;
    }

    @Override
    public final String getUrl() {
        return "https://shop.example/api/v1/refund/detail";
    }

    @Override
    public final void onSuccess(Object obj) {
        ApplyReturnDetailRes applyReturnDetailRes = (ApplyReturnDetailRes) obj;
        // Clearing first lets a pull-to-refresh run this again without duplicating sections;
        // notifying right after clear updates the view for the removal.
        activity.layoutHelper.clear();
        activity.layoutHelper.notifyDataSetChanged();
        TitleAdapter titleAdapter = new TitleAdapter();
        titleAdapter.setTitle("退货成功");
        activity.layoutHelper.addAdapter(titleAdapter);
        TextHeaderAdapter textHeaderAdapter = new TextHeaderAdapter();
        textHeaderAdapter.setText(KeyboardResizer.span("商品信息").bold().build());
        textHeaderAdapter.setTopMargin(DisplayUtils.getDimen(2131099787));
        textHeaderAdapter.setBottomMargin(DisplayUtils.getDimen(2131099803));
        activity.layoutHelper.addAdapter(textHeaderAdapter);
        RefundItemAdapter refundItemAdapter = new RefundItemAdapter();
        refundItemAdapter.setRefund(applyReturnDetailRes);
        // Tapping the product row opens its product page through ProductDetailClickAction, which
        // reads the activity from this callback.
        refundItemAdapter.setClickListener(new ProductDetailClickAction(this, applyReturnDetailRes));
        activity.layoutHelper.addAdapter(refundItemAdapter);
        TextHeaderAdapter textHeaderAdapter2 = new TextHeaderAdapter();
        textHeaderAdapter2.setText(KeyboardResizer.span("退货信息").bold().build());
        textHeaderAdapter2.setTopMargin(DisplayUtils.getDimen(2131099787));
        textHeaderAdapter2.setBottomMargin(DisplayUtils.getDimen(2131099803));
        activity.layoutHelper.addAdapter(textHeaderAdapter2);
        // The return fields are disabled inputs, so they display values but cannot be edited here.
        activity.layoutHelper.addAdapter(new InputAdapter().setLabel("退货数量：").setText((CharSequence) Integer.toString(applyReturnDetailRes.quantity)).setEnabled(false));
        // Two decimals with a yen sign, for example totalMoney 12.5 is shown as ¥12.50.
        activity.layoutHelper.addAdapter(new InputAdapter().setLabel("退货金额：").setText((CharSequence) String.format("¥%.2f", applyReturnDetailRes.totalMoney)).setEnabled(false));
        activity.layoutHelper.addAdapter(new InputAdapter().setLabel("退货说明：").setText((CharSequence) applyReturnDetailRes.node).setEnabled(false));
        // Pictures are shown read-only, with setEditable(false).
        activity.layoutHelper.addAdapter(new SelectPictureAdapter().setEditable(false).setPictures(applyReturnDetailRes.refundPictures));
        TextHeaderAdapter textHeaderAdapter3 = new TextHeaderAdapter();
        textHeaderAdapter3.setText(KeyboardResizer.span("其他信息").bold().build());
        textHeaderAdapter3.setTopMargin(DisplayUtils.getDimen(2131099787));
        textHeaderAdapter3.setBottomMargin(DisplayUtils.getDimen(2131099803));
        activity.layoutHelper.addAdapter(textHeaderAdapter3);
        // Four lines: refund number, formatted creation time, creator name and linked sales order
        // number; createTime must be non-null because it is unboxed with longValue.
        activity.layoutHelper.addAdapter(new TwoLineTextAdapter().setRowHeight(-2).setTextGravity(-1).setTextColorSecondary(0).setPaddingLeft(DisplayUtils.getDimen(2131099792)).setPaddingRight(DisplayUtils.getDimen(2131099792)).setPaddingTop(DisplayUtils.getDimen(2131099792)).setPaddingBottom(DisplayUtils.getDimen(2131099792)).setLineSpacing(DisplayUtils.getDimen(2131099797), 1.0f).setText(KeyboardResizer.span(String.format("单号：%s\n创建时间：%s\n创建者：%s\n关联单号：%s", applyReturnDetailRes.refundNo, DateUtils.format(applyReturnDetailRes.createTime.longValue()), applyReturnDetailRes.createUserName, applyReturnDetailRes.salesOrderNo)).build()));
        DisplayHelper.finish(activity.ptrLayout);
    }

    @Override
    public final void onError(String msg) {
        ToastUtils.showError(msg);
        // Only the message is shown; the previously built rows are not cleared on error.
        DisplayHelper.finish(activity.ptrLayout);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        JSONObject jSONObject = new JSONObject();
        // A missing id extra falls back to 0, which is still sent in the body.
        jSONObject.put("id", Long.valueOf(activity.getIntent().getLongExtra("id", 0L)));
        jSONObject.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        return jSONObject;
    }

    @Override
    public final Object getTag() {
        return activity.current;
    }

    @Override
    public final Class<ApplyReturnDetailRes> getResponseType() {
        return ApplyReturnDetailRes.class;
    }
}
