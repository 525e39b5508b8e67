/*
 * Loads one page of purchase orders for the current store and turns each order into a header row
 * plus a one-item product card in OrderListFragment's adapter. Page 1 clears the list first and
 * later pages append; success stores the page in pageNo and failure leaves it, so the next
 * load-more or retry asks for pageNo + 1.
 */
package gaia.home.fragment;

import com.alibaba.fastjson.JSONObject;

import gaia.home.adapter.CollectionAdapter;
import gaia.home.adapter.TextRowAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.ProductDetail;
import gaia.home.response.OrderListInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;

import java.util.Arrays;

final class PurchaseListRequest implements RequestCallback {
    final OrderListFragment fragment;
    private int page;

    PurchaseListRequest(OrderListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final String getUrl() {
        return "https://shop.example/api/v1/purchase/list/purchaseList";
    }

    @Override
    public final void onSuccess(Object response) {
        OrderListInfo orderInfo = (OrderListInfo) response;
        // Only a first-page load starts over, so a pull-to-refresh replaces the old rows instead
        // of adding below them.
        if (this.page == 1) {
            this.fragment.delegateAdapter.clear();
            this.fragment.delegateAdapter.notifyDataSetChanged();
            // When this check on purchases passes, the fragment's empty view is shown.
            if (android.support.constraint.a.a.h.b(orderInfo.purchases)) {
                OrderListFragment.showEmptyView(this.fragment);
            }
        }

        for (OrderListInfo.PurchasesBean order : orderInfo.purchases) {
            String statusText;
            // Status 1, 2 and 3 have their own labels; any other value, including 0, takes the
            // fourth label.
            switch (order.status) {
                case 1:
                    statusText = "待供货商确认";
                    break;
                case 2:
                    statusText = "已取消";
                    break;
                case 3:
                    statusText = "进行中";
                    break;
                default:
                    statusText = "已完成";
                    break;
            }

            TextRowAdapter header = new TextRowAdapter();
            header.setRowHeight(DisplayUtils.getDimenPixelSize(2131099824));
            header.setLeftText(KeyboardResizer.from(order.merchantResp.name).setFontSize((float) DisplayUtils.getInteger(2131296266))
                    .setForegroundColor(DisplayUtils.getColor(2131034172)).create());
            // Status 2 gets a different color resource for its label than every other status.
            header.setRightText(KeyboardResizer.from(statusText).setFontSize((float) DisplayUtils.getInteger(2131296265))
                    .setForegroundColor(order.status == 2 ? DisplayUtils.getColor(2131034179) : DisplayUtils.getColor(2131034181)).create());
            this.fragment.delegateAdapter.addAdapter(header);
            // The card's click opens the detail of this exact order, since OrderItemClickCallback
            // keeps both this request and the order.
            CollectionAdapter detailAdapter = new CollectionAdapter().setTopOffset(DisplayUtils.getDimenPixelSize(2131099803))
                    .setClickListener(new OrderItemClickCallback(this, order));
            this.fragment.delegateAdapter.addAdapter(detailAdapter);
            // The adapter holds a single item, the order's commodityResp, wrapped in a one-element
            // list.
            detailAdapter.setItems(Arrays.asList(new ProductDetail[]{order.commodityResp}));
        }

        // Example: after page 3 succeeds, pageNo is 3 and the next load-more requests page 4.
        this.fragment.pageNo = this.page;
        DisplayHelper.finish(this.fragment.mPtrLayout);
        this.fragment.loadMoreHelper.finishLoading(android.support.constraint.a.a.h.a(orderInfo.purchases, 10));
    }

    @Override
    public final void onError(String message) {
        DisplayHelper.finish(this.fragment.mPtrLayout);
        // showError lets the load-more footer offer a retry; pageNo is unchanged, so the retry
        // repeats the failed page.
        this.fragment.loadMoreHelper.showError();
        ToastUtils.show(message);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        JSONObject params = new JSONObject();
        params.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        params.put("curPage", Integer.valueOf(this.page));
        // Page size 10 matches the 10 passed to finishLoading in onSuccess.
        params.put("pageSize", Integer.valueOf(10));
        // The status filter comes from the fragment's "index" argument, so the arguments must be
        // set when the body is built.
        params.put("status", Integer.valueOf(this.fragment.getArguments().getInt("index")));
        return params;
    }

    @Override
    public final Object getTag() {
        return this.fragment.getActivity();
    }

    @Override
    public final Class<OrderListInfo> getResponseType() {
        return OrderListInfo.class;
    }
}
