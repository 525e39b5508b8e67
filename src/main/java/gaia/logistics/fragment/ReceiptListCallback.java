/*
 * Sends one page request for GoodsHomeFragment and turns the reply into list cards. On page 1 it
 * clears delegateAdapter first and may add an empty-state adapter; for each order it appends a
 * header, its goods, a total row and, unless status is 1, a courier row. Success writes
 * requestPage into fragment.page, stores and posts the remind counts, and passes the order list to
 * loadMoreHelper; failure leaves page unchanged so a retry repeats the same page.
 */
package gaia.logistics.fragment;

import android.support.constraint.a.a.h;
import android.text.TextUtils;

import gaia.home.adapter.GoodHomeAdapter;
import gaia.home.adapter.ImageTextAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.request.BaseReq;
import gaia.home.response.RemindNumRes;
import gaia.logistics.bean.ExpressDetail;
import gaia.logistics.res.ReceiptArrRes;
import gaia.store.ToastUtils;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.util.BigDecimalOps;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

final class ReceiptListCallback implements RequestCallback {
    /**
     * Package-visible so DetailClickListener and ViewLogisticsClickListener reach the fragment
     * through it.
     */
    final GoodsHomeFragment fragment;
    private int requestPage;

    ReceiptListCallback(GoodsHomeFragment fragment, int requestPage) {
        this.fragment = fragment;
        this.requestPage = requestPage;
    }

    @Override
    public String getUrl() {
        // Receipt mode lists deliveries; transfer mode lists swaps.
        return fragment.receipt ? "https://store.shop.example/api/v3/delivery/list/deliveryList"
                : "https://store.shop.example/api/v3/delivery/list/swapList";
    }

    @Override
    public String getLoadingMessage() {
        return null;// 不显示
    }

    @Override
    public Object getBody() {
        // curPage is the page this callback was made for; the page size of 10 matches the 10
        // passed to h.a when the reply is handed to loadMoreHelper.
        BaseReq arr = new BaseReq();
        arr.storeId = AccountInfo.accountInfo().storeId;
        arr.status = fragment.getArguments().getInt("status");
        arr.curPage = requestPage;
        arr.pageSize = 10;
        return arr;
    }

    @Override
    public Object getTag() {
        return fragment.getActivity();
    }

    @Override
    public Class<ReceiptArrRes> getResponseType() {
        return ReceiptArrRes.class;
    }

    @Override
    public void onSuccess(Object data) {
        ReceiptArrRes res = (ReceiptArrRes) data;
        // Clearing happens only here, on success, so a failed refresh leaves the old cards
        // showing.
        if (requestPage == 1) {// 首次刷新
            fragment.delegateAdapter.clear();
            fragment.delegateAdapter.notifyDataSetChanged();
            if (h.b(res.deliveryExpressRespes)) {// 无数据
                EmptyAdapter adapter = new EmptyAdapter(true).setHeight(DisplayUtils.getDimen(2131099801));
                CharSequence msg = KeyboardResizer.of(" ")
                        .image(h.a(2131165355, new float[0]))
                        .append(fragment.receipt ? "\n\n没有收货单哦，快去选货吧~" : "\n\n没有调货单哦，快去选货吧~")
                        .build();
                adapter.setText(msg);
                fragment.delegateAdapter.addAdapter(adapter);
                adapter.showEmpty();
            }
        }
        // Adapters are appended in this order, so each order shows as header, goods, total, then
        // the courier row.
        if (h.c(res.deliveryExpressRespes)) {
            for (ExpressDetail detail : res.deliveryExpressRespes) {
                // Receipt mode names the merchant, transfer mode names the store.
                ExpressDetail.Info header = fragment.receipt ? detail.deliveryMerchantResp : detail.storeResp;

                // 添加header
                TwoLineTextAdapter hder = new TwoLineTextAdapter()
                        .setTextGravity(-1)
                        .setMinHeight(DisplayUtils.getDimen(2131099785))
                        .setRowHeight(DisplayUtils.getDimen(2131099824))
                        .setTextGravityCenter(21);
                fragment.delegateAdapter.addAdapter(hder);
                int color;
                // Example: examineStatus 2 with status 3 gives 2131034179; examineStatus 1 gives
                // 2131034177 whatever the status.
                if (detail.examineStatus == 1 || detail.examineStatus == 3) {
                    color = 2131034177;
                } else {
                    if (detail.status == 3) {
                        color = 2131034179;
                    } else {
                        color = 2131034181;
                    }
                }
                // An empty name is used when h.b accepts header.
                String name = h.b(header) ? "" : header.name;
                hder.setHint(KeyboardResizer.of(name).textSize((float) DisplayUtils.getSize(2131296266)).textColor(DisplayUtils.getColor(2131034172)).build())
                        .updateText(KeyboardResizer.of(detail.remind).textSize((float) DisplayUtils.getSize(2131296265)).textColor(DisplayUtils.getColor(color)).build());

                // 添加商品
                GoodHomeAdapter goodAdapter = new GoodHomeAdapter()
                        .setBackgroundColor(DisplayUtils.getColor(2131034174))
                        .resetOffset(-1)
                        .setClickListener(
                                new ThrottledClickListener().setCallback(new DetailClickListener(this, detail))
                        );

                fragment.delegateAdapter.addAdapter(goodAdapter);
                goodAdapter.setDeliverList(detail.deliverys);

                // 添加底注
                fragment.totalAdapter = new TwoLineTextAdapter()
                        .setTextGravity(-1)
                        .setTextColorSecondary(0)
                        .setTextGravityCenter(21)
                        .setMinHeight(
                                detail.status != 1 ? DisplayUtils.getDimen(2131099787) : DisplayUtils.getDimen(2131099803)
                        )
                        .setPaddingLeft(DisplayUtils.getDimen(2131099792))
                        .setPaddingRight(DisplayUtils.getDimen(2131099792))
                        .setRowHeight(DisplayUtils.getDimen(2131099824));
                fragment.delegateAdapter.addAdapter(fragment.totalAdapter);

                // 更新底注数据
                BigDecimal totalPrice = new BigDecimal(0);
                int totalNum = 0;
                for (int i = 0; i < detail.deliverys.size(); i++) {
                    ExpressDetail.Deliver deliver = detail.deliverys.get(i);
                    BigDecimal price = deliver.commodityResp.price == null ? new BigDecimal(0) : deliver.commodityResp.price;
                    Integer num = deliver.commodityResp.totalNum;
                    totalNum += num;
                    totalPrice = totalPrice.add(BigDecimalOps.Companion.multiply(price, num));
                }
                String text = "共" + totalNum + "件商品  合计：" + String.format("¥%.2f", totalPrice);
                fragment.totalAdapter.updateText(
                        KeyboardResizer.of(text).textSize((float) DisplayUtils.getSize(2131296266)).textColor(DisplayUtils.getColor(2131034172)).build());

                // 添加快递信息
                if (detail.status != 1) {
                    ImageTextAdapter logistics = new ImageTextAdapter()
                            .setTextPadding(0)
                            .setRowPadding(DisplayUtils.getDimen(2131099803))
                            .setOnClickListener(new ViewLogisticsClickListener(this, detail))
                            .setText(
                                KeyboardResizer
                                        .of(String.format("%s：%s(重%sKG)", detail.name, detail.deliveryExpressNo, TextUtils.isEmpty(detail.weight) ? "0.00" : detail.weight))
                                        .build()
                            );
                    fragment.delegateAdapter.addAdapter(logistics);
                    // Redraws the row the text was just set on.
                    logistics.notifyItemChanged(0);
                }
            }
        }

        // Written only after the cards are appended; onError never touches page, so
        // LoadMoreCallback's page + 1 repeats the failed page.
        fragment.page = requestPage;
        // The stored remind counts are deleted and replaced with this response's before it is
        // posted to EventBus subscribers.
        if (res.remindLineNumResp != null) {
            RemindNumRes.deleteAll(RemindNumRes.class);
            res.remindLineNumResp.save();
            EventBus.getDefault().post(res.remindLineNumResp);
        }

        // 分页管理
        DisplayHelper.finish(fragment.ptrLayout);
        // Called on every success, including an empty first page.
        fragment.loadMoreHelper.setData(h.a(res.deliveryExpressRespes, 10));
    }

    /**
     * Ends the same pull-to-refresh state that onSuccess ends, and puts loadMoreHelper in its
     * error state, where onRetry asks again for the same page.
     */
    @Override
    public void onError(String errorMsg) {
        ToastUtils.show(errorMsg);
        fragment.loadMoreHelper.showError();
        DisplayHelper.finish(fragment.ptrLayout);
    }
}
