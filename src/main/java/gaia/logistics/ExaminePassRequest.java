/*
 * Marks a delivery as inspected by posting its id, then branches on whether the server returned a
 * body. A non-null ValidLogisticsRes shows its message in a dialog whose confirm button leads to
 * recharge through GoToRechargeListener. A null result counts as a pass and moves on to the
 * evaluation screen.
 */
package gaia.logistics;

import android.os.Bundle;
import android.support.constraint.a.a.h;

import org.greenrobot.eventbus.EventBus;

import gaia.home.request.BaseReq;
import gaia.home.response.ValidLogisticsRes;
import gaia.logistics.bean.ExpressDetail;
import gaia.logistics.bean.LogisticsRefresh;
import gaia.store.ToastUtils;
import gaia.store.dialog.ConfirmDialog;
import gaia.store.http.request.RequestCallback;

final class ExaminePassRequest implements RequestCallback {
    private ExpressDetail detail;
    final GoodDetailActivity activity;
    ExaminePassRequest(GoodDetailActivity activity,ExpressDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public String getUrl() {
        return "https://api.logistics.example/api/v2/delivery/examinePass";
    }

    @Override
    public void onSuccess(Object o) {
        ValidLogisticsRes res = (ValidLogisticsRes)o;
        // Only null versus non-null decides the branch; no field of the response is checked before
        // res.message is shown.
        if(res != null){
            new ConfirmDialog(activity.current)
                    .setContent(res.message)
                    .setTitle("")
                    .setCancelText("取消")
                    .setConfirmText("去充值")
                    .setConfirmListener( new GoToRechargeListener(this,res))
                    .show();
        }else{
            ToastUtils.show("验货通过");
            Bundle bundle = new Bundle();
            // The "index" key carries the delivery id to the next screen, the same key
            // ViewLogisticsClickListener sets and UpdateDeliverRequest reads with getLongExtra.
            bundle.putLong("index", detail.id);
            h.a(activity.current, EvaluationActivity.class, bundle);
            EventBus.getDefault().post(LogisticsRefresh.EMPTY);
        }


    }

    @Override
    public void onError(String s) {
        ToastUtils.show(s);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        // Unlike the cancel and receive requests, this body holds only the id and not the store
        // id.
        BaseReq req = new BaseReq();
        req.id = detail.id;
        return req;
    }

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public Class<ValidLogisticsRes> getResponseType() {
        return ValidLogisticsRes.class;
    }
}
