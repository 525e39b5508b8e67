/*
 * Fetches logistics details for one id and spreads the reply over three adapters. onSuccess gives
 * the whole response to the header adapter, deliveryResps to the delivery adapter and
 * logisticsLocuses to the locus adapter, and notifies each. Both success and error then finish the
 * pull-to-refresh.
 */
package gaia.logistics;

import gaia.home.request.BaseReq;
import gaia.logistics.res.ViewLogisticsRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

final class ViewLogisticsRequest implements RequestCallback {

    private ViewLogisticsActivity activity;

    ViewLogisticsRequest(ViewLogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://shop.example/api/v2/delivery/viewLogistics";
    }

    @Override
    public void onSuccess(Object o) {
        ViewLogisticsRes viewLogisticsRes = (ViewLogisticsRes) o;
        ViewLogisticsActivity.HeaderAdapter mHeaderAdapter = activity.headerAdapter;
        mHeaderAdapter.logisticsInfo = viewLogisticsRes;
        mHeaderAdapter.notifyDataSetChanged();

        // LogisticsTimelineDecoration uses the header and delivery item counts to decide which
        // rows get timeline spacing.
        ViewLogisticsActivity.DeliveryAdapter adapter = activity.deliveryAdapter;
        adapter.deliveryList = viewLogisticsRes.deliveryResps;
        adapter.notifyDataSetChanged();

        ViewLogisticsActivity.LogisticsLocusAdapter adapter1 = activity.logisticsLocusAdapter;
        adapter1.locusList = viewLogisticsRes.logisticsLocuses;
        adapter1.notifyDataSetChanged();

        DisplayHelper.finish(activity.mPtrLayout);
    }

    @Override
    public void onError(String err) {
        ToastUtils.show(err);
        DisplayHelper.finish(activity.mPtrLayout);
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object getBody() {
        BaseReq baseReq = new BaseReq();
        // The id comes from the intent's "index" extra and is 0 when absent; unlike the
        // pre-evaluation request, no store id is sent.
        baseReq.id = activity.getIntent().getLongExtra("index", 0);
        return baseReq;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public Class<ViewLogisticsRes> getResponseType() {
        return ViewLogisticsRes.class;
    }
}
