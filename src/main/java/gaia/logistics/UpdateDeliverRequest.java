/*
 * Sends the edited delivery order: the id from the launching intent, the edited colorStandards,
 * and the price field parsed as a BigDecimal. On success it closes every screen except home, goods
 * home and goods detail, then posts LogisticsRefresh. On error it shows a toast and ends the
 * pull-to-refresh.
 */
package gaia.logistics;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import gaia.home.activity.home.HomeActivity;
import gaia.logistics.bean.LogisticsRefresh;
import gaia.logistics.req.UpdateDiliverReq;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

import java.math.BigDecimal;

final class UpdateDeliverRequest implements RequestCallback {
    private ModifyOrderNumActivity activity;

    UpdateDeliverRequest(ModifyOrderNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://api.logistics.example/api/v2/delivery/update";
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.show("修改调货单成功");
        BaseActivity.finishAllExcept(HomeActivity.class.getName(), GoodsHomeActivity.class.getName(), GoodDetailActivity.class.getName());
        EventBus.getDefault().post(LogisticsRefresh.EMPTY);
    }

    @Override
    public void onError(String s) {
        ToastUtils.show(s);
        DisplayHelper.finish(activity.mPtrLayout);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        UpdateDiliverReq req = new UpdateDiliverReq();
        // The id comes from the intent's "index" extra, defaulting to 0, and not from
        // activity.index, which PreUpdateModifyOrderRequest overwrites with the server id.
        req.id = activity.getIntent().getLongExtra("index", 0);
        req.examineStandardReqs = activity.colorStandards;
        // Text that is not a number, such as an empty string, makes the BigDecimal constructor
        // throw NumberFormatException.
        req.logisticsPrice = new BigDecimal(activity.logisticsPrice.getText().toString());
        return req;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }
}
