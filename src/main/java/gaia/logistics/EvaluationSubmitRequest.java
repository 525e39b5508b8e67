/*
 * Request callback that submits the evaluations for one express id and handles the reply. getBody
 * builds the payload from the comment adapter's items, which the rating, detail and reason
 * listeners fill in. On success it shows a confirmation toast, finishes every activity except the
 * three named ones and then posts a refresh event; on error it shows the error text.
 */
package gaia.logistics;

import com.alibaba.fastjson.JSONObject;

import gaia.home.activity.home.HomeActivity;
import gaia.logistics.bean.LogisticsRefresh;
import gaia.logistics.req.EvaluationExpressReq;
import gaia.logistics.res.PreEvaluationRes;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

final class EvaluationSubmitRequest implements RequestCallback {
    private EvaluationActivity activity;

    EvaluationSubmitRequest(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://shop.example/api/v2/evaluation/evaluationExpress";
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.show("评价提交成功");
        BaseActivity.finishAllExcept(HomeActivity.class.getName(), GoodsHomeActivity.class.getName(), GoodDetailActivity.class.getName());
        EventBus.getDefault().post(LogisticsRefresh.EMPTY);
    }

    @Override
    public void onError(String err) {
        ToastUtils.show(err);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        EvaluationExpressReq req = new EvaluationExpressReq();
        // The express id comes from the launching intent's "index" extra and is 0 when that extra
        // is absent.
        req.expressId = activity.getIntent().getLongExtra("index", 0);
        req.commodityReqs = new ArrayList<>();
        for (PreEvaluationRes.commodityEvaluation evaluation : activity.adapter.items) {
            EvaluationExpressReq.CommodityReq commodityReq = new EvaluationExpressReq.CommodityReq();
            commodityReq.commodityId = evaluation.commodityId;
            commodityReq.detail = evaluation.detail;
            commodityReq.reason = evaluation.reason;
            // Scores are held as rounded rating values and scaled here, so a rating of 4 is sent
            // as 40.
            commodityReq.score = evaluation.score * 10;
            req.commodityReqs.add(commodityReq);
        }

        return req;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public Class<JSONObject> getResponseType() {
        // onSuccess does not read the reply, so it is parsed only as a generic JSONObject.
        return JSONObject.class;
    }


}
