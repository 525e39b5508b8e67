/*
 * Fetches one page of presale orders for the store and the fragment's status filter, then renders
 * the reply into the fragment's DelegateAdapter. getBody builds the request from the page fixed at
 * construction, and the raw String reply is parsed in onSuccess. A page-1 reply first clears the
 * list, then each order adds its group of rows. Reminder counts in the reply are saved and posted
 * on EventBus, and the page is stored in the fragment. Both onSuccess and onError end
 * pull-to-refresh and set the load-more state; onError also toasts the server message.
 */
package gaia.home.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.support.constraint.a.a.h;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.lanrelor.loadmore.LoadMore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import gaia.home.adapter.ButtonBarAdapter;
import gaia.home.adapter.SaleOrderAdapter;
import gaia.home.adapter.TextHeaderAdapter;
import gaia.home.adapter.TextRowAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.SaleOrder;
import gaia.home.bean.SaleOrderItem;
import gaia.home.bean.SaleOrderListRes;
import gaia.home.bean.VIPBean;
import gaia.home.request.BaseReq;
import gaia.home.response.RemindNumRes;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

    public final class PresaleOrderRequest implements RequestCallback
    {
	    /**
	     * Fragment whose adapter, root view, load-more helper and status filter this request
	     * reads, and whose stored page it sets after a successful reply.
	     */
	    final SaleOrderListFragment fragment;
		/**
		 * Page asked for, fixed at construction; 1 means a fresh first page, which clears the list
		 * before new rows are added.
		 */
		private int pageNum;

	    PresaleOrderRequest(SaleOrderListFragment saleOrderListFragment, int page)
	    {
		    fragment = saleOrderListFragment;
		    pageNum = page;
	    }

	    @Override
        public String getUrl()
        {
            return "https://shop.example/api/v1.8.8/presaleOrder/list";
        }

        @Override
        public void onSuccess(Object data)
        {
            // getResponseType asks for a String, so the raw JSON arrives here and is parsed into
            // SaleOrderListRes before anything else runs.
            SaleOrderListRes res = JSON.parseObject((String) data,
                SaleOrderListRes.class);
            // first page: clear the list and show the empty view when there are no orders
            if (pageNum == 1)
            {
                // The adapter is fetched again before each use and every block is skipped when it
                // is null, so a reply that arrives with no adapter adds nothing.
                DelegateAdapter adapter = SaleOrderListFragment.getAdapter(fragment);
                if (adapter != null)
                {
                    adapter.clear();
                }
                if (adapter != null)
                {
                    adapter.notifyDataSetChanged();
                }
                if (res.getPresaleOrderResps().isEmpty())
                {
                    DelegateAdapter delegateAdapter = SaleOrderListFragment.getAdapter(fragment);
                    if (delegateAdapter != null)
                    {
                        // The empty view is added as one more child adapter right after the clear,
                        // so it is the only item shown.
                        EmptyAdapter as = new EmptyAdapter(true);
                        as.setImageRes(DisplayUtils.getDimenPixelSize(2131099802));
                        as.setEmptyText(KeyboardResizer
                            .from("img")
                            .drawable(h.a(2131165355, new float[0]))
                            .append("\n")
                            .append("\n")
                            .append("没有预售订单，快去分享商品吧~")
                            .textSize((float) DisplayUtils.getInteger(2131296266))
                            .textColor(
                                DisplayUtils.getColor(2131034179))
                            .build());
                        as.showEmpty();
                        delegateAdapter.addAdapter(as);
                    }
                }
            }
            // Each order appends its own group of child adapters in this order: name and status
            // row, item list, total line, and a button bar only when status is 1; later pages
            // append below earlier ones.
            for (SaleOrder order: res.getPresaleOrderResps())
            {
	            // Maps the status code to its label: 1 awaiting payment, 2 awaiting delivery, 3
	            // completed, and anything else, null included, cancelled. For example status 2
	            // fails the first test, passes the second and yields 待交付.
	            String status = order.getStatus() == null
		            || order.getStatus() != 1 ? order.getStatus() == null
		            || order.getStatus() != 2 ? order.getStatus() == null
		            || order.getStatus() != 3  ? "已取消"
		            : "已完成"
		            : "待交付"
		            : "待收款";
                DelegateAdapter adapter = SaleOrderListFragment.getAdapter(fragment);
                if (adapter != null)
                {
                    TextRowAdapter row = new TextRowAdapter();
                    VIPBean vipResp = order.getVipResp();
                    row.setLeftText(vipResp != null ? vipResp.name : null);
                    // Only two colours are used: codes above 3 get one, while 1 to 3, lower codes
                    // and null (read as 0) get the other, so a cancelled order with status 5 and
                    // one with status 0 are coloured differently.
                    row.setRightText(KeyboardResizer.from(
	                    status)
	                    .textColor(
	                        (order.getStatus() != null ? order.getStatus().intValue() : 0)
	                            > 3 ? UiUtils
	                            .getColor(2131034179)
	                            : UiUtils
	                                .getColor(2131034181))
	                    .build());
                    adapter.addAdapter(row);
                }
                DelegateAdapter adapter1 = SaleOrderListFragment.getAdapter(fragment);
                if (adapter1 != null)
                {
                    SaleOrderAdapter saleOrderAdapter = new SaleOrderAdapter();
                    saleOrderAdapter.setItems(order.getPresaleOrderItemResps());
                    // The id is captured once, so a tap on any item of this order passes the same
                    // order id to h.a; taps do nothing once the fragment has no activity.
                    final Long orderId = order.getId();
                    saleOrderAdapter.setItemClickListener(new Function1<SaleOrderItem, Unit>()
                    {

                        @Override
                        public Unit invoke(SaleOrderItem t)
                        {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null)
                                h.a((Activity) activity, orderId);
                            return Unit.INSTANCE;
                        }
                    });
                    adapter1.addAdapter(saleOrderAdapter);
                }
                DelegateAdapter adapter2 = SaleOrderListFragment.getAdapter(fragment);
                if (adapter2 != null)
                {
                    TextHeaderAdapter header = new TextHeaderAdapter();
                    // Orders awaiting payment (status 1) get a different top margin on the total
                    // line from all other orders.
                    boolean notAwaitingPayment = order.getStatus() == null
                        || order.getStatus() != 1;
                    header.setTopMargin(notAwaitingPayment ? DisplayUtils
                        .getDimenPixelSize(2131099803) : DisplayUtils
                        .getDimenPixelSize(2131099787));
                    header.setGravity(21);
                    // The total line reads like 共3件商品  合计：¥ followed by the amount formatted to
                    // two decimals, so an amount of 12.5 shows as 12.50.
                    header.setText(KeyboardResizer
                        .from("共"
                            + order.getTotalNum()
                            + "件商品  合计：¥")
                        .textSize((float) DisplayUtils.getInteger(2131296265))
                        .textColor(DisplayUtils.getColor(2131034172))
                        .append(
                            String.format("%.2f", order.getOrderAmount()))
	                    .build());
                    adapter2.addAdapter(header);
                }
                // Only status 1 goes past here to get the cancel and pay button bar; every other
                // order ends with its total line.
                if (order.getStatus() == null || order.getStatus() != 1)
                    continue;
                DelegateAdapter adapter3 = SaleOrderListFragment.getAdapter(fragment);
                if (adapter3 != null)
                {
                    ButtonBarAdapter buttonBarAdapter = new ButtonBarAdapter();
                    buttonBarAdapter.setOnLeftClickListener(new Function0<Unit>()
                    {

                        @Override
                        public Unit invoke()
                        {
                            // The left button opens the fragment's cancel dialog for this order
                            // with the arguments 0 and 2.
                            SaleOrderListFragment.showCancelDialog(fragment, order, 0, 2);
                            return Unit.INSTANCE;
                        }
                    });
                    buttonBarAdapter.setOnRightClickListener(new Function0<Unit>()
                    {

                        @Override
                        public Unit invoke()
                        {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null)
                            {
                                Integer totalNum = order.getTotalNum();
                                // The right button passes the order's id, serial number, amount,
                                // item count (0 when null) and coupon amount to h.a, with null in
                                // the fourth place; nothing happens without an activity.
                                h.a((Context) activity, order.getId(), order.getPresaleOrderSn(), (String) null, order.getOrderAmount(), totalNum != null ? totalNum.intValue() : 0, order.getCouponAmount());
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    buttonBarAdapter.setMarginTop(UiUtils.getDimenPixelSize(2131099803));
                    adapter3.addAdapter(buttonBarAdapter);
                }
            }
            // Reminder counts are applied only when the reply carries them: both values are
            // written with updateAll to the stored RemindNumRes rows, then findFirst reads one
            // back and it is posted on the default EventBus.
            if(res.getRemindLineNumResp() != null)
            {
            	ContentValues values = new ContentValues();
            	values.put("waitPresalePayNum", res.getRemindLineNumResp() != null ? res.getRemindLineNumResp().waitPresalePayNum : 0);
                values.put("waitDeliveryNum", res.getRemindLineNumResp() != null ? res.getRemindLineNumResp().waitDeliveryNum : 0);
                org.litepal.b.d_2.updateAll(RemindNumRes.class, values);
				EventBus.getDefault().post(org.litepal.b.d_2.findFirst(RemindNumRes.class));
            }
            // The page is recorded only here, after the reply is handled, so a failed request
            // leaves the stored page at the last successful one.
            SaleOrderListFragment.setPage(fragment, pageNum);
            // Success and error both end the pull-to-refresh animation, whether the request came
            // from a refresh or from load more.
            PtrLayout layoutView = (PtrLayout)SaleOrderListFragment.getRootView(fragment).findViewById(R.id.ptrLayout);
            if(layoutView != null)
            	layoutView.finishRefresh();
            LoadMore loadMore = SaleOrderListFragment.getLoadMoreHelper(fragment);
            if (loadMore != null)
                loadMore.setNoData(h.a(res.getPresaleOrderResps(), 10));
        }

        @Override
        public void onError(String message)
        {
            PtrLayout layoutView = (PtrLayout)SaleOrderListFragment.getRootView(fragment).findViewById(R.id.ptrLayout);
            if(layoutView != null)
            	layoutView.finishRefresh();
            LoadMore loadMore = SaleOrderListFragment.getLoadMoreHelper(fragment);
            // On failure the load-more footer is switched to its error state and the server
            // message is toasted.
            if (loadMore != null)
                loadMore.showError();
            ToastUtils.show((CharSequence)message);
        }

        @Override
        public String getLoadingMessage()
        {
            return null;
        }

        @Override
        public Object getBody()
        {
            BaseReq req = new BaseReq();
            req.storeId = AccountInfo.accountInfo().storeId;
            // The body carries the store id from AccountInfo, the fragment's current status filter
            // and the page number given at construction.
            req.status = fragment.getStatus();
            req.curPage = pageNum;
            return req;
        }

        @Override
        public Object getTag()
        {
            return fragment.getActivity();
        }

        @Override
        public Class<String> getResponseType()
        {
            return String.class;
        }
    }
