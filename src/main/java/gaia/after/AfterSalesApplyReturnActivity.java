/*
 * Builds the return-application form for one order item passed in the start intent. onCreate
 * builds an AfterSalesSureRefundReq from the item. It then stacks the form rows as sub-adapters of
 * a DelegateAdapter: the item, a read-only quantity and amount, a reason row, a picture picker, a
 * note and a confirm button. The reason row and the confirm row get listeners that hold the same
 * req. submitRefund attaches the chosen pictures, requires a non-empty note and then sends a
 * SureRefundCallback.
 */
package gaia.after;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.umeng.message.lib.R;

import gaia.after.req.AfterSalesSureRefundReq;
import gaia.home.adapter.InputAdapter;
import gaia.home.adapter.RefundItemAdapter;
import gaia.home.adapter.SelectAdapter;
import gaia.home.adapter.SelectPictureAdapter;
import gaia.home.adapter.TextTipAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.OrderBean;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.store.http.ApiClient;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;

import java.util.ArrayList;

public class AfterSalesApplyReturnActivity extends BaseActivity {

	@BindView(2131230943)
	TabLayout menu;
	@BindView(2131231001)
	PtrLayout ptrLayout;
	@BindView(2131231005)
	RecyclerView recyclerView;
	@BindView(2131230766)
	ImageView back;
	@BindView(2131230794)
	ImageView cancelBack;
	@BindView(R.id.title)
	TextView title;

	/**
	 * The item travels as a Serializable extra under the "data" key, which onCreate reads back.
	 */
	public static void start(Context context, OrderBean.OrderItemBean bean) {
		Bundle args = new Bundle();
		args.putSerializable("data", bean);
		h.a(context, AfterSalesApplyReturnActivity.class, args);
	}

	@Override
	public final String getPageName() {
		return "申请退货";
	}

	/**
	 * The reason row, kept in a package-visible field after onCreate.
	 */
	SelectAdapter sureAdapter;
	/**
	 * Picture picker whose current pictures submitRefund copies into the request.
	 */
	private SelectPictureAdapter pictureAdapter;

	/**
	 * Pictures are taken from the picker at submit time. An empty note then stops the request with
	 * a toast. note must be non-null, which onCreate ensures by starting it as an empty string.
	 */
	final void submitRefund(AfterSalesSureRefundReq req) {
		req.refundPictures = pictureAdapter.getPictures();
		if (req.note.isEmpty()) {
			ToastUtils.show("退货说明不能为空");
		} else {
			ApiClient.request(new SureRefundCallback(this, req));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131361877);
		ButterKnife.bind(this);
		h.b(this);

		title.setText("申请退货");
		back.setOnClickListener(new ThrottledClickListener().setCallback(new ApplyReturnFinishListener(this)));

		// Requires the "data" extra that start sets; without it orderItem is null.
		OrderBean.OrderItemBean orderItem = (OrderBean.OrderItemBean) getIntent().getSerializableExtra("data");

		// One request object is shared by the reason and confirm listeners, so a change made
		// through either is seen by the other. refundNum starts at the item's full quantity.
		AfterSalesSureRefundReq req = new AfterSalesSureRefundReq();
		req.id = orderItem.id;
		req.refundNum = orderItem.quantity;
		req.storeId = AccountInfo.accountInfo().storeId;
		req.note = "";
		req.refundPictures = new ArrayList<>();

		// Sub-adapters are shown in the order they are added, so the addAdapter calls below give
		// the on-screen row order. Clearing and notifying first leaves an empty list before the
		// rows are added.
		DelegateAdapter delegateAdapter = h.a(recyclerView, true);
		delegateAdapter.clear();
		delegateAdapter.notifyDataSetChanged();

		RefundItemAdapter refundItemAdapter = new RefundItemAdapter();
		refundItemAdapter.setRefund(orderItem);
		delegateAdapter.addAdapter(refundItemAdapter);

		// Quantity is display-only and shows the item's full quantity.
		delegateAdapter.addAdapter(new InputAdapter()
				.setLeftMargin(DisplayUtils.getDimenPixelSize(2131099803))
				.setLabel("退货数量：")
				.setText((CharSequence) Integer.toString(orderItem.quantity))
				.setEnabled(false));

		// Amount is display-only with two decimals; a totalMoney of 12.5 shows as ¥12.50.
		delegateAdapter.addAdapter(new InputAdapter()
				.setLabel("退货金额：")
				.setText((CharSequence) String.format("¥%.2f", orderItem.totalMoney))
				.setEnabled(false));

		SelectAdapter selectAdapter = new SelectAdapter();
		selectAdapter.title = "*退货说明：";
		selectAdapter.hint = "请输入退货原因";
		// Value editing is enabled, and taps go to RefundReasonClickListener with this activity
		// and req.
		delegateAdapter.addAdapter(sureAdapter = selectAdapter.setValueEnabled(true)
				.setClickListener(new RefundReasonClickListener(this, req)));

		// The picker is editable and starts on the same list object as req.refundPictures.
		pictureAdapter = new SelectPictureAdapter().setEditable(true)
				.setPictures(req.refundPictures);
		delegateAdapter.addAdapter(pictureAdapter);

		delegateAdapter.addAdapter(new TwoLineTextAdapter()
				.setRowHeight(DisplayUtils.getDimenPixelSize(2131099798))
				.setPaddingLeft(0)
				.setPaddingRight(0)
				.setTextGravityCenter(Gravity.CENTER)
				.setTextColorSecondary(0)
				.setTextGravity(-1)
				.setLeftMargin(DisplayUtils.getDimenPixelSize(2131099787))
				.setText(KeyboardResizer
						.from("如果客户需要更换其他商品，请退货后再通过收银台进行销售。")
						.color(DisplayUtils.getColor(2131034181))
						.size((float) DisplayUtils.getInteger2(2131296265))
						.build())
		);

		// The confirm row passes req to SureRefundClickListener.
		delegateAdapter.addAdapter(new TextTipAdapter()
				.setItemHeight(DisplayUtils.getDimenPixelSize(2131099823))
				.setClickListener(new SureRefundClickListener(this, req))
				.setText("确认退货"));
	}

}
