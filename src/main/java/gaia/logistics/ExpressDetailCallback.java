/*
 * Requests one delivery's detail and, on the response, fills the detail screen and chooses its
 * action buttons. The request body is built from fields of the owning GoodDetailActivity, which is
 * also returned as the request tag. onSuccess hands the parsed ExpressDetail to the status,
 * express, sender/receiver, delivery and footer adapters. It then hides both action buttons and
 * re-shows them by role (receiving or sending side) and status, wiring each one to a listener that
 * keeps this callback and the detail. Both onSuccess and onError end by finishing the
 * pull-to-refresh layout.
 */
package gaia.logistics;

import gaia.store.R;
import android.graphics.Color;
import android.view.View;

import gaia.home.bean.AccountInfo;
import gaia.logistics.bean.ExpressDetail;
import gaia.logistics.req.ReceiptDetailReq;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.util.BigDecimalOps;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;

import java.math.BigDecimal;
import java.util.List;

final class ExpressDetailCallback implements RequestCallback {
	/**
	 * The request reads this screen's fields, and the response fills its adapters, sections and
	 * buttons; every listener built here reaches the screen through this field.
	 */
	final GoodDetailActivity activity;

	ExpressDetailCallback(GoodDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final String getUrl() {
		return "https://shop.example/api/v2/delivery/detailExpress";
	}

	@Override
	public final String getLoadingMessage() {
		return null;
	}

	@Override
	public final Object getBody() {
		ReceiptDetailReq param = new ReceiptDetailReq();
		param.storeId = this.activity.storeId;
		// The receiving side sends type 1 and the sending side sends type 2.
		param.type = this.activity.isReceipt ? 1 : 2;
		// The sender store id comes from the logged-in account, not from the screen.
		param.sendStoreId = AccountInfo.accountInfo().storeId;
		param.status = this.activity.status;
		param.id = this.activity.id;
		param.subType = this.activity.subType;
		return param;
	}

	@Override
	public final Object getTag() {
		return this.activity;
	}

	@Override
	public final Class<ExpressDetail> getResponseType() {
		return ExpressDetail.class;
	}

	@Override
	public final void onSuccess(Object o) {
		// The response arrives already parsed as the class getResponseType declares.
		ExpressDetail data = (ExpressDetail) o;
		GoodDetailActivity.StatusAdapter sa = this.activity.statusAdapter;
		sa.detail = data;
		sa.notifyDataSetChanged();

		// The express section is filled only when status is not 1; for status 1 its adapter keeps
		// whatever detail it held before.
		if (data.status != 1) {
			this.activity.topSection.setTitle(KeyboardResizer.from("物流信息")
					.textSize((float) DisplayUtils.getInteger2(2131296266))
					.textColor(DisplayUtils.getColor(R.color.text_color_secondary)).build());
			GoodDetailActivity.ExpressAdapter ea = this.activity.expressAdapter;
			ea.detail = data;
			ea.notifyDataSetChanged();
		}
		this.activity.expressSection.setTitle(KeyboardResizer
				.from(this.activity.isReceipt ? "发方信息" : "收方信息")
				.textSize((float) DisplayUtils.getInteger2(2131296266))
				.textColor(DisplayUtils.getColor(R.color.text_color_secondary)).build());
		GoodDetailActivity.FromAdapter fa = this.activity.fromAdapter;
		// The receiving side shows the delivering merchant and the sending side shows its own
		// store.
		fa.info = this.activity.isReceipt ? data.deliveryMerchantResp : data.storeResp;
		fa.notifyDataSetChanged();
		this.activity.fromSection.setTitle(KeyboardResizer.from("商品信息")
				.textSize((float) DisplayUtils.getInteger2(2131296266))
				.textColor(DisplayUtils.getColor(R.color.text_color_secondary)).build());
		List<ExpressDetail.Deliver> items = data.deliverys;
		BigDecimal total = new BigDecimal(0), price;
		int count = 0;
		// Sums quantities and price times quantity, with a null price counting as zero. For
		// example, lines priced 3.50 ×2 and null ×1 give count 3 and total 7.00, which is shown as
		// ¥7.00.
		for (int i = 0, c = items.size();i < c;i ++) {
			ExpressDetail.Deliver delivery = items.get(i);
			price = delivery.commodityResp.price == null ? new BigDecimal(0) :
					delivery.commodityResp.price;
			Integer num = delivery.commodityResp.totalNum;
			count += num.intValue();
			total = total.add(BigDecimalOps.Companion.multiply(price, num.intValue()));
		}
		this.activity.deliverAdapter.setDelivers(data.deliverys);
		this.activity.deliverSection.setTitle(KeyboardResizer
				.from("共" + count + "件商品  合计：" + String.format("¥%.2f", total))
				.textSize((float) DisplayUtils.getInteger2(2131296266))
				.textColor(DisplayUtils.getColor(R.color.text_color_secondary)).build());
		// The footer is filled only when there is at least one opeResp; otherwise it keeps its
		// previous contents.
		if (data.opeResps != null && data.opeResps.size() > 0) {
			this.activity.footSection.setTitle(KeyboardResizer.from("其他信息")
					.textSize((float) DisplayUtils.getInteger2(2131296266))
					.textColor(DisplayUtils.getColor(R.color.text_color_secondary)).build());
			GoodDetailActivity.FootAdapter fba = this.activity.footAdapter;
			// The adapter gets the same list object as the response, so the note inserted below
			// also appears in data.opeResps.
			fba.opeResps = data.opeResps;
			if (fba.opeResps != null) {
				ExpressDetail.OpeResp fix = new ExpressDetail.OpeResp();
				// A non-empty note goes in as the third entry when the list has more than two, and
				// is appended otherwise. For example, a list of size 5 gets it at index 2 and a
				// list of size 1 gets it at index 1.
				if (data.note != null && !data.note.isEmpty()) {
					fix.key = "发货备注";
					fix.value = data.note;
					if (fba.opeResps.size() > 2)
						fba.opeResps.add(2, fix);
					else
						fba.opeResps.add(fix);
				}
			}
			fba.notifyDataSetChanged();
		}
		((View)this.activity.btnLeft.getParent()).setVisibility(View.GONE);
		// Both buttons and the left button's parent start hidden, so a reload never keeps buttons
		// from an earlier status; each block below re-shows only what its case needs.
		this.activity.btnLeft.setVisibility(View.GONE);
		this.activity.btnRight.setVisibility(View.GONE);
		// 按收发方和状态显示操作按钮
		if (!this.activity.isReceipt && data.status == 1) {
			((View)this.activity.btnLeft.getParent()).setVisibility(View.VISIBLE);
			// A later block can overwrite the text and listener that an earlier block set on the
			// same button, so the block order decides the result. Clicks are debounced at 1000 ms.
			// This block covers the sending side with status 1, which gets a go-deliver button.
			this.activity.btnLeft.setVisibility(View.VISIBLE);
			this.activity.btnLeft.setBackgroundColor(Color.WHITE);
			this.activity.btnLeft.setTextColor(UiUtils.getColor(R.color.blue_a));
			this.activity.btnLeft.setText("去发货");
			UiUtils.setDebouncedClickListener(this.activity.btnLeft, 1000,
					new ConfirmSendListener(this, data));
		}
		// Sending side, status 2: a return-to-stock button that confirms through a dialog first.
		if (!this.activity.isReceipt && data.status == 2) {
			((View)this.activity.btnLeft.getParent()).setVisibility(View.VISIBLE);
			this.activity.btnLeft.setVisibility(View.VISIBLE);
			this.activity.btnLeft.setBackgroundColor(Color.WHITE);
			this.activity.btnLeft.setTextColor(UiUtils.getColor(R.color.blue_a));
			this.activity.btnLeft.setText("退货入库");
			UiUtils.setDebouncedClickListener(this.activity.btnLeft, 1000,
					new RefundStockDialogListener(this, data));
		}

		// Sending side, status 4 with nonzero examineStatus: the left button edits the transfer
		// order, and the next block, which tests the same condition, adds a right button that
		// views the exception.
		if (!this.activity.isReceipt && (data.examineStatus != 0 && data.status == 4)) {
			((View)this.activity.btnLeft.getParent()).setVisibility(View.VISIBLE);
			this.activity.btnLeft.setVisibility(View.VISIBLE);
			this.activity.btnLeft.setBackgroundColor(Color.WHITE);
			this.activity.btnLeft.setTextColor(UiUtils.getColor(R.color.blue_a));
			this.activity.btnLeft.setText("修改调货单");
			UiUtils.setDebouncedClickListener(this.activity.btnLeft, 1000,
					new ModifyOrderNumListener(this, data));
		}

		if (!this.activity.isReceipt && (data.examineStatus != 0 && data.status == 4)) {
			((View)this.activity.btnLeft.getParent()).setVisibility(View.VISIBLE);
			// Re-shows the left button's parent, hidden above, together with the right button.
			this.activity.btnRight.setVisibility(View.VISIBLE);
			this.activity.btnRight.setBackgroundResource(R.drawable.blue_grad_btn_bg);
			this.activity.btnRight.setTextColor(Color.WHITE);
			this.activity.btnRight.setText("查看异常");
			UiUtils.setDebouncedClickListener(this.activity.btnRight, 1000,
					new ViewExceptionListener(this, data));
		}
		// Receiving side, status 2: a sign-for-receipt button that confirms through a dialog
		// first.
		if (this.activity.isReceipt && data.status == 2) {
			((View)this.activity.btnLeft.getParent()).setVisibility(View.VISIBLE);
			this.activity.btnLeft.setVisibility(View.VISIBLE);
			this.activity.btnLeft.setBackgroundColor(Color.WHITE);
			this.activity.btnLeft.setTextColor(UiUtils.getColor(R.color.blue_a));
			this.activity.btnLeft.setText("确认签收");
			UiUtils.setDebouncedClickListener(this.activity.btnLeft, 1000,
					new ReceiveConfirmDialogListener(this, data));
		}
		// On the receiving side with status 4, three blocks combine. examineStatus 0 gives
		// apply-exception on the left and pass on the right. examineStatus 4 gives only
		// view-inspection-exception on the left. Any other value gives view-inspection-exception
		// on the left and pass on the right.
		if (this.activity.isReceipt && (data.status == 4 && data.examineStatus == 0)) {
			((View)this.activity.btnLeft.getParent()).setVisibility(View.VISIBLE);
			this.activity.btnLeft.setVisibility(View.VISIBLE);
			this.activity.btnLeft.setBackgroundColor(Color.WHITE);
			this.activity.btnLeft.setTextColor(UiUtils.getColor(R.color.blue_a));
			this.activity.btnLeft.setText("申请验货异常");
			UiUtils.setDebouncedClickListener(this.activity.btnLeft, 1000,
					new ApplyExceptionDialogListener(this, data));
		}
		// Runs for every examineStatus except 4, so the pass button also shows next to the
		// view-inspection-exception button from the block below.
		if (this.activity.isReceipt && (data.status == 4 && data.examineStatus != 4)) {
			((View)this.activity.btnLeft.getParent()).setVisibility(View.VISIBLE);
			this.activity.btnRight.setVisibility(View.VISIBLE);
			this.activity.btnRight.setBackgroundResource(R.drawable.blue_grad_btn_bg);
			this.activity.btnRight.setTextColor(Color.WHITE);
			this.activity.btnRight.setText("验货通过");
			UiUtils.setDebouncedClickListener(this.activity.btnRight, 1000,
					new InspectionPassDialogListener(this, data));
		}
        // Placed after the apply-exception block and uses the opposite examineStatus test, so the
        // two blocks never both set the left button.
        if (this.activity.isReceipt && (data.examineStatus != 0 && data.status == 4)) {
			((View)this.activity.btnLeft.getParent()).setVisibility(View.VISIBLE);
			this.activity.btnLeft.setVisibility(View.VISIBLE);
			this.activity.btnLeft.setBackgroundColor(Color.WHITE);
			this.activity.btnLeft.setTextColor(UiUtils.getColor(R.color.blue_a));
			this.activity.btnLeft.setText("查看验货异常");
			UiUtils.setDebouncedClickListener(this.activity.btnLeft, 1000,
					new ViewInspectionExceptionListener(this, data));
		}
		// 评价
		if (this.activity.isReceipt && data.status == 5) {
			((View)this.activity.btnLeft.getParent()).setVisibility(View.VISIBLE);
			// Receiving side, status 5: an evaluate button.
			this.activity.btnLeft.setVisibility(View.VISIBLE);
			this.activity.btnLeft.setBackgroundColor(Color.WHITE);
			this.activity.btnLeft.setTextColor(UiUtils.getColor(R.color.blue_a));
			this.activity.btnLeft.setText("评价");
			UiUtils.setDebouncedClickListener(this.activity.btnLeft, 1000,
					new EvaluateListener(this, data));
		}
		// The refresh indicator stops only after all sections and buttons are set.
		DisplayHelper.finish(this.activity.mPtrLayout);
	}

	@Override
	public final void onError(String message) {
		// On failure the message is shown as a toast and the refresh indicator stops, while every
		// section keeps its previous contents.
		ToastUtils.show(message);
		DisplayHelper.finish(this.activity.mPtrLayout);
	}
}
