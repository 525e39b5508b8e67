/*
 * Loads one page of sales orders for a SalesOrderFragment and turns each order into a stack of
 * sub-adapters on the fragment's DelegateAdapter. The response arrives as a raw string and is
 * parsed here. Page 1 first clears the adapter and, when the list is empty, adds an empty-state
 * view. Each order adds a name/status row, its product rows and a total, plus a cancel/receipt bar
 * at status 0. The click lambdas keep this request to reach the fragment. Last come the badge
 * count, the page number and the refresh/load-more state.
 */
package gaia.home.fragment;

import android.content.ContentValues;
import android.support.constraint.a.a.h;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.lanrelor.loadmore.LoadMore;

import gaia.home.adapter.ButtonBarAdapter;
import gaia.home.adapter.TextHeaderAdapter;
import gaia.home.adapter.TextRowAdapter;
import gaia.home.adapter.SimpleOrderItemAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.VIPBean;
import gaia.home.request.SalesListReq;
import gaia.home.response.CashierSaleOrderDetailRes;
import gaia.home.response.CashierSalesOrderRes;
import gaia.home.response.RemindNumRes;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.KeyboardResizer;
import gaia.util.SpanBuilder;
import gaia.util.UiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

import java.util.Arrays;
import java.util.Iterator;

public final class SalesListRequest implements RequestCallback {

    /**
     * Package-visible because the click lambdas built in onSuccess read the fragment through their
     * parent reference.
     */
    final SalesOrderFragment fragment;
    private int page;


    @Override
    public final String getUrl() {
        return "https://store.retail.example/api/v1/sales/list";
    }

    @Override
    public final void onSuccess(Object response) {
        //订单
        CashierSalesOrderRes res1 = JSON.parseObject((String) response, CashierSalesOrderRes.class);
        // Only page 1 resets the list; every later page appends after the adapters already
        // present.
        if (page == 1) {
            DelegateAdapter adapter = SalesOrderFragment.getAdapter(fragment);
            if (adapter != null) {
                adapter.clear();
            }

            DelegateAdapter adapter1 = SalesOrderFragment.getAdapter(fragment);
            if (adapter1 != null) {
                // Notifying after the clear drops the old rows from screen even when the new page
                // adds nothing.
                adapter1.notifyDataSetChanged();
            }
            //显示没有数据的view
            if (res1.sales.isEmpty()) {

                DelegateAdapter adapter2 = SalesOrderFragment.getAdapter(fragment);
                if (adapter2 != null) {
                    EmptyAdapter emptyAdapter = new EmptyAdapter(true);
                    emptyAdapter.setImageRes(UiUtils.getDimenPixelSize(2131099802));

                    // Builds a styled text: an "img" run given a drawable, two line breaks, then
                    // the message, all sized and coloured from resources.
                    Object emptyText = KeyboardResizer.from((CharSequence) "img")
                            .drawable(h.a(2131165355, new float[0]))
                            .append((CharSequence) "\n")
                            .append((CharSequence) "\n")
                            .append((CharSequence) "没有销售订单，加油销售哦~")
                            .textSize((float) UiUtils.getInteger3(2131296266)).textColor(UiUtils.getColor(2131034179)).build();
                    emptyAdapter.setEmptyText((CharSequence) emptyText);
                    emptyAdapter.showEmpty();
                    adapter2.addAdapter((DelegateAdapter.Adapter) emptyAdapter);
                }
            }
        }

        // Each order adds its adapters in sequence, and the DelegateAdapter shows them in the
        // order they were added, so the rows of one order stay together.
        for (Iterator iterator = res1.sales.iterator(); iterator.hasNext(); ) {
            CashierSaleOrderDetailRes order = (CashierSaleOrderDetailRes) iterator.next();


            DelegateAdapter adapter3 = SalesOrderFragment.getAdapter(fragment);
            if (adapter3 != null) {
                TextRowAdapter adapter4 = new TextRowAdapter();
                //会员
                VIPBean vipResp;
                String name;
                CharSequence leftText;
                // Falls back to an empty name when the order, its VIP response or the VIP name is
                // null.
                if (order != null && (vipResp = order.getVipResp()) != null && (name = vipResp.name) != null) {
                    leftText = (CharSequence) name;
                } else {
                    leftText = (CharSequence) "";
                }
                adapter4.setLeftText(leftText);
                String text;
                // The label comes from the fragment's status, so every order on the page shows the
                // same text; the mapping is the same as in getPageName.
                switch (fragment.loadDataIfNeeded()) {
                    case 0:
                        text = "待收款";
                        break;
                    case 2:
                        text = "已收款";
                        break;
                    default:
                        text = "已取消";
                }
                adapter4.setRightText((CharSequence) text);
                //状态
                adapter4.setRightTextColor(fragment.loadDataIfNeeded() == 1 ? UiUtils.getColor(2131034179) : UiUtils.getColor(2131034167));


                adapter3.addAdapter((DelegateAdapter.Adapter) adapter4);
            }


            //商品信息
            DelegateAdapter adapter5 = SalesOrderFragment.getAdapter(fragment);
            if (adapter5 != null) {
                SimpleOrderItemAdapter adapter6 = new SimpleOrderItemAdapter();
                adapter6.setItems(order.getOrderItemResps());
                // The id is captured once, so every product row of this order passes the same
                // sales id on tap.
                final Long salesId = order.getId();
                adapter6.setOnItemClick((Function1) new OrderItemClickAction(salesId, order, this));

                adapter5.addAdapter((DelegateAdapter.Adapter) adapter6);
            }
            //汇总
            DelegateAdapter adapter7 = SalesOrderFragment.getAdapter(fragment);
            if (adapter7 != null) {
                TextHeaderAdapter adapter8 = new TextHeaderAdapter();
                adapter8.setTopMargin(fragment.loadDataIfNeeded() == 0 ? UiUtils.getDimenPixelSize(2131099787) : UiUtils.getDimenPixelSize(2131099803));
                adapter8.setGravity(21);
                SpanBuilder summary = KeyboardResizer.from((CharSequence) ("共" + order.getProNum() + "件商品  合计：￥")).textSize((float) UiUtils.getInteger3(2131296265)).textColor(UiUtils.getColor(2131034172));
                // Formats the amount with two decimals, e.g. 12.5 becomes "12.50". copyOf only
                // wraps the amount as the varargs array.
                String amount = String.format("%.2f", Arrays.copyOf(new Object[]{order.getOrderAmount()}, 1));
                Intrinsics.checkExpressionValueIsNotNull((Object) amount, "java.lang.String.format(this, *args)");


                adapter8.setText((CharSequence) summary.append((CharSequence) amount).build());
                adapter7.addAdapter((DelegateAdapter.Adapter) adapter8);
            }

            // Only the status 0 list gets the button bar.
            if (fragment.loadDataIfNeeded() == 0) {
                // The ObjectRef carries the order to CancelConfirmCallback, which reads
                // ref.element only when the user confirms.
                final Ref.ObjectRef<CashierSaleOrderDetailRes> orderRef = new Ref.ObjectRef<>();
                orderRef.element = order;
                DelegateAdapter adapter9 = SalesOrderFragment.getAdapter(fragment);
                if (adapter9 != null) {
                    ButtonBarAdapter adapter10 = new ButtonBarAdapter();
                    adapter10.setMarginTop(UiUtils.getDimenPixelSize(2131099803));


                    adapter10.setOnLeftClickListener((Function0) new CancelConfirmAction(orderRef, order, this));

                    adapter10.setOnRightClickListener((Function0) new ReceiptOpener(orderRef, order, this));
                    adapter9.addAdapter((DelegateAdapter.Adapter) adapter10);
                }
            }
        }

        // When the response carries a pending-payment count, it is written into every stored
        // RemindNumRes row, and the first row is posted on EventBus. If no row exists, updateAll
        // changes nothing.
        if (res1.remindLineNumResp != null) {
            ContentValues values = new ContentValues();
            values.put("waitSalePayNum", Integer.valueOf(res1.remindLineNumResp.waitSalePayNum));
            DataSupport.updateAll(RemindNumRes.class, values);
            EventBus.getDefault().post(DataSupport.findFirst(RemindNumRes.class));
        }


        // Recorded only after the rows are built, so pageNumber always names the last page that
        // loaded; LoadMoreListener asks for the page after it.
        SalesOrderFragment.setPageNumber(fragment, page);


        PtrLayout layout = (PtrLayout) SalesOrderFragment.getRootView(fragment).findViewById(R.id.ptrLayout);
        if (layout != null) {
            layout.finishRefresh();
        }

        LoadMore loadMore = SalesOrderFragment.getLoadMoreHelper(fragment);
        if (loadMore != null) {
            // h.a receives this page's order list and the page size of 10 that getBody also sends.
            loadMore.setNoData(h.a(res1.sales, 10));
        }
    }

    @Override
    public final void onError(String error) {

        // A failure leaves pageNumber and the adapter as they were, so the rows already shown
        // stay.
        PtrLayout layout = (PtrLayout) SalesOrderFragment.getRootView(fragment).findViewById(R.id.ptrLayout);
        if (layout != null) {
            layout.finishRefresh();
        }
        LoadMore loadMore = SalesOrderFragment.getLoadMoreHelper(fragment);
        if (loadMore != null) {
            loadMore.showError();
        }

        ToastUtils.showError((CharSequence) error);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        SalesListReq req = new SalesListReq();
        req.storeId = AccountInfo.accountInfo().storeId;
        req.pageSize = 10;
        // The fragment's status tells the server which order status to list.
        req.orderStatus = this.fragment.loadDataIfNeeded();
        req.curPage = page;
        return req;
    }

    @Override
    public final Object getTag() {
        return this.fragment.getActivity();
    }

    @Override
    public final Class<String> getResponseType() {
        // The response type is String because onSuccess parses the JSON itself.
        return String.class;
    }

    SalesListRequest(SalesOrderFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }
}
