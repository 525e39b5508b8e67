/*
 * Request callback for one page of refund records on the after-sales home screen. getBody asks for
 * the given page, 10 records per page, for the logged-in store. The response arrives as a raw
 * string that onSuccess parses into RefundHomeRes. Page 1 first clears the activity's layout
 * helper and shows an empty-state message when no refunds came back. Each refund then adds up to
 * three rows: a header with VIP info and time, the clickable refund item, and an amount row. After
 * that the page, refresh state and load-more state are updated; onError shows the message, flags
 * load-more as failed and ends refreshing.
 */
package gaia.after;

import com.alibaba.fastjson.JSON;
import com.lanrelor.loadmore.LoadMore;

import gaia.after.bean.RefundBean;
import gaia.after.req.RefundHomeReq;
import gaia.after.res.RefundHomeRes;
import gaia.home.adapter.RefundItemAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.AccountInfo;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DateUtils;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;

import java.util.Arrays;
import java.util.List;

public final class RefundListCallback implements RequestCallback {
    final AfterSaleHomeActivity activity;
    /**
     * This is the page the request asks for. It is copied into the activity with setPage only
     * after a successful response that carries a refund list.
     */
    private int page;

    RefundListCallback(AfterSaleHomeActivity afterSaleHomeActivity, int i) {
        activity = afterSaleHomeActivity;
        page = i;
    }

    @Override
    public final String getUrl() {
        return "https://shop.example/api/v1/refund/list";
    }

    @Override
    public final void onSuccess(Object obj) {
        // A null res is tolerated: page 1 still clears the list and shows the empty state, and the
        // row-building part below is skipped.
        RefundHomeRes res = JSON.parseObject((String) obj, RefundHomeRes.class);
        // Only the first page clears existing rows; later pages append below what is already
        // shown.
        if (page == 1) {
            com.alibaba.android.vlayout.DelegateAdapter layoutHelper = AfterSaleHomeActivity.getLayoutHelper(activity);
            if (layoutHelper != null) {
                layoutHelper.clear();
            }
            com.alibaba.android.vlayout.DelegateAdapter layoutHelper2 = AfterSaleHomeActivity.getLayoutHelper(activity);
            if (layoutHelper2 != null) {
                layoutHelper2.notifyDataSetChanged();
            }
            // The empty state covers a null response, a null list or an empty list, for example
            // page 1 returning zero refunds.
            if (res == null || res.refunds == null || res.refunds.isEmpty()) {
                EmptyAdapter emptyAdapter = new EmptyAdapter(true).setHeight(DisplayUtils.getDimen(2131099806))
                        .setLineSpacing(DisplayUtils.getDimen(2131099803), 1.0F)
                        .setText((CharSequence) KeyboardResizer.span((CharSequence) " ")
                                .appendImage(android.support.constraint.a.a.h.a(2131165355, new float[0]))
                                .append((CharSequence) "\n\n目前没有售后退货单")
                                .textSize((float) DisplayUtils.getTextSize(2131296266))
                                .textColor(DisplayUtils.getColor(2131034179))
                                .append((CharSequence) "\n请点击右上角添加退货哦～")
                                .textSize((float) DisplayUtils.getTextSize(2131296265))
                                .textColor(DisplayUtils.getColor(2131034176))
                                .build());
                com.alibaba.android.vlayout.DelegateAdapter layoutHelper3 = AfterSaleHomeActivity.getLayoutHelper(activity);
                if (layoutHelper3 != null) {
                    layoutHelper3.addAdapter(emptyAdapter);
                }
                emptyAdapter.refresh();
            }
        }
        // When res or its list is null, the rows, setPage, refreshComplete and load-more update
        // are all skipped, so the page is not recorded as loaded.
        if (res != null) {
            List<RefundBean> list = res.refunds;
            if (list != null) {
                for (final RefundBean bean : list) {
                    com.alibaba.android.vlayout.DelegateAdapter layoutHelper4 = AfterSaleHomeActivity.getLayoutHelper(this.activity);
                    if (layoutHelper4 != null) {
                        // Header row. When h.b(vipResp) is true the hint is empty; otherwise %S
                        // upper-cases the VIP number, so vipNo ab12 shows as VIPAB12(name). The
                        // text is the formatted createTime, which must be non-null.
                        TwoLineTextAdapter textSize = new TwoLineTextAdapter()
                                .setHint((CharSequence) KeyboardResizer.span((CharSequence) (android.support.constraint.a.a.h.b(bean.vipResp) ? "" : String.format("VIP%S(%s)", Arrays.copyOf(new Object[]{bean.vipResp.vipNo, bean.vipResp.name}, 2))))
                                        .textSize((float) DisplayUtils.getTextSize(2131296265))
                                        .textColor(DisplayUtils.getColor(2131034172))
                                        .build()).setText((CharSequence) KeyboardResizer.span((CharSequence) DateUtils.format(bean.createTime.longValue())).textSize((float) DisplayUtils.getTextSize(2131296265)).textColor(DisplayUtils.getColor(2131034176)).build()).setTextGravityCenter(21).setTextColorSecondary(0).setTextGravity(-1).setRowHeight(DisplayUtils.getDimen(2131099824));
                        layoutHelper4.addAdapter(textSize);
                    }
                    com.alibaba.android.vlayout.DelegateAdapter layoutHelper5 = AfterSaleHomeActivity.getLayoutHelper(this.activity);
                    if (layoutHelper5 != null) {
                        RefundItemAdapter refundItemAdapter = new RefundItemAdapter();
                        refundItemAdapter.setRefund(bean);
                        refundItemAdapter.setSelectedPosition(DisplayUtils.getColor(2131034169));
                        // The click action receives this iteration's bean, so each row opens its
                        // own refund detail.
                        refundItemAdapter.setClickListener(new RefundItemClickAction(bean, this, res));
                        layoutHelper5.addAdapter(refundItemAdapter);
                    }
                    com.alibaba.android.vlayout.DelegateAdapter layoutHelper6 = AfterSaleHomeActivity.getLayoutHelper(this.activity);
                    if (layoutHelper6 != null) {
                        // Amount row: the label and the two-decimal amount get different text
                        // sizes, for example totalMoney 25 shows as ¥ 25.00 after the label.
                        TwoLineTextAdapter rowHeight = new TwoLineTextAdapter()
                                .setText((CharSequence) KeyboardResizer.span((CharSequence) "退款金额：¥ ").textSize((float) DisplayUtils.getTextSize(2131296265)).textColor(DisplayUtils.getColor(2131034172)).append((CharSequence) String.format("%.2f", Arrays.copyOf(new Object[]{bean.totalMoney}, 1))).textSize((float) DisplayUtils.getTextSize(2131296267)).textColor(DisplayUtils.getColor(2131034172)).build())
                                .setTextGravityCenter(21)
                                .setTextColorSecondary(0)
                                .setTextGravity(-1)
                                .setMinHeight(DisplayUtils.getDimen(2131099803))
                                .setRowHeight(DisplayUtils.getDimen(2131099825));
                        layoutHelper6.addAdapter(rowHeight);
                    }
                }
                // The loaded page is recorded only after all of its rows have been added.
                AfterSaleHomeActivity.setPage(this.activity, this.page);
                // On success the ptrLayout found by id is completed directly, while onError goes
                // through DisplayHelper.finish.
                PtrLayout ptrLayout = (PtrLayout) activity._$_findCachedViewById(R.id.ptrLayout);
                if (ptrLayout != null) {
                    ptrLayout.refreshComplete();
                }
                LoadMore loadmore = AfterSaleHomeActivity.getLoadMoreHelper(activity);
                if (loadmore != null) {
                    // The refund list and 10, the same page size getBody requests, are passed to
                    // h.a, whose result sets the load-more state.
                    loadmore.setData(android.support.constraint.a.a.h.a(res.refunds, 10));
                }
            }
        }
    }

    @Override
    public final void onError(String msg) {
        // The activity's page stays unchanged because setPage is only called from onSuccess.
        ToastUtils.showError((CharSequence) msg);
        LoadMore loadmore = AfterSaleHomeActivity.getLoadMoreHelper(activity);
        if (loadmore != null) {
            loadmore.showError();
        }
        DisplayHelper.finish((PtrLayout) activity._$_findCachedViewById(R.id.ptrLayout));
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        RefundHomeReq req = new RefundHomeReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        req.curPage = page;
        // Page size 10 matches the 10 passed along with the list to the load-more state on
        // success.
        req.pageSize = 10;
        return req;
    }

    @Override
    public final Object getTag() {
        // Unlike the other request callbacks here, the tag is the activity itself rather than its
        // current field.
        return activity;
    }

    @Override
    public final Class<String> getResponseType() {
        // With String as the response type, onSuccess receives text, casts it to String and parses
        // it itself with fastjson.
        return String.class;
    }
}
