/*
 * Keeps one stored RemindNumRes row in the local database in step with the server. On success it
 * deletes every stored row, saves the fresh response and posts it on the default EventBus. On
 * error it only ensures that at least one row exists, by saving an empty one. That gives
 * SalesListRequest's updateAll and findFirst a row to work on. The request body holds only the
 * store id.
 */
package gaia.home.fragment;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.response.RemindNumRes;
import gaia.store.http.request.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public final class RemindNumRequest implements RequestCallback {


    @Override
    public final String getUrl() {
        return "https://store.retail.example/api/v2/everyday/remindNum";
    }

    @Override
    public final void onSuccess(Object response) {
        RemindNumRes res = (RemindNumRes) response;
        // A null response changes nothing and posts no event.
        if (res != null) {
            // Deleting first keeps the table at a single row; save alone would add another row.
            RemindNumRes.deleteAll(RemindNumRes.class);
            res.save();
            EventBus.getDefault().post(res);

        }
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        RemindNumRes res = (RemindNumRes) DataSupport.findFirst(RemindNumRes.class);
        if (res == null) {
            (new RemindNumRes()).save();

        }
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        JSONObject body = new JSONObject();
        body.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        return body;
    }

    @Override
    public final Object getTag() {
        return this.fragment.getActivity();
    }

    @Override
    public final Class<RemindNumRes> getResponseType() {
        return RemindNumRes.class;
    }

    RemindNumRequest(DailyFragment fragment) {
        this.fragment = fragment;
    }

    private DailyFragment fragment;
}
