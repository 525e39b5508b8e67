/*
 * Loads one page of stock products for the fragment's classify id and store. Page 1 replaces the
 * fragment's product adapter; later pages extend it. Only page 1 also refreshes the totals bar
 * from the response's remind block. Success records the page and sets the load-more no-data state,
 * failure marks load-more as failed, and both end pull-to-refresh.
 */
package gaia.home.fragment;

import android.view.View;

import gaia.home.bean.AccountInfo;
import gaia.home.request.StockReq;
import gaia.home.response.StockRes;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.ToastUtils;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;

final class StockClassifyCallback implements RequestCallback {

    private int page;

    private StockHomeFragment fragment;

    StockClassifyCallback(StockHomeFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final Class<StockRes> getResponseType() {
        return StockRes.class;
    }

    @Override
    public final String getUrl() {
        return "https://backend.example/api/v1/store/stock/classify/commodityList";
    }

    @Override
    public final void onSuccess(Object o) {
        StockRes s = (StockRes) o;
        if (page == 1) {
            // Page 1 replaces the product list and is the only page that touches the totals bar.
            fragment.adapter.setProducts(s.commoditys);
            if (android.support.constraint.a.a.h.c(s.remindResp)) {
                // For example, 3 SKUs, 12 pieces and 45.5 in total render as "总计：3款12件  ¥45.50",
                // meaning a total of 3 styles and 12 pieces.
                fragment.btn_left.setText(KeyboardResizer.create("总计：")
                        .setTextSize((float) DisplayUtils.getInteger(2131296265))
                        .setColor(DisplayUtils.getColor(2131034179))
                        .append(String.format("%d款%d件", s.remindResp.getTotalSkuNums(), s.remindResp.getTotalNums()))
                        .setTextSize((float) DisplayUtils.getInteger(2131296266))
                        .setColor(DisplayUtils.getColor(2131034172))
                        .append(String.format("  ¥%.2f", s.remindResp.getTotalAmount()))
                        .setTextSize((float) DisplayUtils.getInteger(2131296265))
                        .setColor(DisplayUtils.getColor(2131034179))
                        .build());
                fragment.btn_left.setVisibility(View.VISIBLE);
                // While the totals are shown, the right button is hidden and the bar holding the
                // left button is made visible.
                fragment.btn_right.setVisibility(View.GONE);
                ((View) fragment.btn_left.getParent()).setVisibility(View.VISIBLE);
            } else {
                // Without a remind block, both the left button and its whole bar are hidden.
                fragment.btn_left.setVisibility(View.GONE);
                ((View) fragment.btn_left.getParent()).setVisibility(View.GONE);
            }
        } else {
            fragment.adapter.appendProducts(s.commoditys);
        }
        // pageNo advances only on success, and the load-more retry depends on that.
        fragment.pageNo = page;
        DisplayHelper.finish(fragment.ptrLayout);
        // The product list and 10 decide the load-more no-data state, while getBody sends no page
        // size.
        fragment.loadMoreHelper.setNoData(android.support.constraint.a.a.h.a(s.commoditys, 10));
    }

    @Override
    public final void onError(String error) {
        ToastUtils.show(error);
        fragment.loadMoreHelper.loadFailed();
        DisplayHelper.finish(fragment.ptrLayout);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        StockReq req = new StockReq();
        // classifyId and storeId are read when the body is built, so they reflect the state at
        // send time.
        req.classifyId = fragment.classifyId;
        req.storeId = AccountInfo.accountInfo().storeId;
        req.curPage = page;
        return req;
    }

    @Override
    public final Object getTag() {
        return fragment.getActivity();
    }
}
