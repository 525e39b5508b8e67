/*
 * Asks the backend to switch to one store, then routes by that store's status. The store id and
 * its list position are fixed at construction. On success the list marks that position as
 * selected; on failure, a dialog that cannot be cancelled offers exit through
 * StoreCenterExitListener or a retry of the same store through StoreCenterSwitchRetryListener.
 */
package gaia.home.activity.entry;

import android.app.Activity;

import gaia.home.activity.home.HomeActivity;
import gaia.home.adapter.StoreListAdapter;
import gaia.home.bean.RedNum;
import gaia.home.bean.Store;
import gaia.home.request.BaseReq;
import gaia.home.response.StoreInfoRes;
import gaia.home.response.SureSwitchStoreRes;
import gaia.store.base.BaseActivity;
import gaia.store.dialog.ConfirmDialog;
import gaia.store.http.request.RequestCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class StoreCenterSwitchRequest implements RequestCallback {

    final StoreCenterActivity activity;

    final int position;

    final long storeId;

    StoreCenterSwitchRequest(StoreCenterActivity activity, long storeId, int position) {
        this.activity = activity;
        this.storeId = storeId;
        this.position = position;
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        BaseReq req = new BaseReq();
        req.storeId = this.storeId;
        return req;
    }

    @Override
    public String getUrl() {
        return "https://backend.example/api/v2/store/sureSwitch";
    }

    @Override
    public Object getTag() {
        BaseActivity mActivity = StoreCenterActivity.getContext(this.activity);
        return mActivity;
    }

    @Override
    public void onSuccess(Object res) {
        StoreListAdapter storeAdapter = StoreCenterActivity.getStoreAdapter(this.activity);
        // The selected row is set and the adapter notified before branching, so the list reflects
        // the choice whichever route follows.
        storeAdapter.setSelectedIndex(this.position);
        storeAdapter = StoreCenterActivity.getStoreAdapter(this.activity);
        storeAdapter.notifyDataSetChanged();

        List<Store> stores = StoreCenterActivity.getStores(this.activity);
        // The status is read from the stored list, not from the response; for example, position 0
        // with status 1 reopens step one for that store.
        switch (stores.get(this.position).status) {
            // Status 1 opens StepOneActivity for the store's id, with true.
            case 1:
                StepOneActivity.start(StoreCenterActivity.getContext(this.activity),
                        stores.get(this.position).id, true);
                return;
            case 7:
                // Status 7 replaces all saved StoreInfoRes records with the response's sign data,
                // posts its cart count as a RedNum, starts HomeActivity and calls finishAllExcept
                // for HomeActivity.
                StoreInfoRes.deleteAll(StoreInfoRes.class);
                SureSwitchStoreRes res2 = (SureSwitchStoreRes) res;
                StoreInfoRes signResp = res2.getSignResp();
                signResp.save();
                EventBus.getDefault().post(new RedNum(StoreInfoRes.store().cartNum));
                BaseActivity mActivity = StoreCenterActivity.getContext(this.activity);
                HomeActivity.Launcher.start(mActivity);
                BaseActivity.finishAllExcept(HomeActivity.class.getName());
                return;
            default:
                // Any other status passes the context, the position and the store list to h.a.
                android.support.constraint.a.a.h.a((Activity) StoreCenterActivity.getContext(this.activity),
                        this.position, StoreCenterActivity.getStores(this.activity));
                return;
        }
    }

    @Override
    public void onError(String error) {
        // Because cancelable is false, the user must choose: the right button retries the same
        // switch, and the left button exits the app.
        new ConfirmDialog(StoreCenterActivity.getContext(this.activity)).setMessage("加载店铺信息失败")
                .setLeftText("退出应用").setRightText("重新加载")
                .setOnRightClick(new StoreCenterSwitchRetryListener(this))
                .setOnLeftClick(StoreCenterExitListener.instance)
                .cancelable(false)
                .show();
    }

    @Override
    public Class<SureSwitchStoreRes> getResponseType() {
        return SureSwitchStoreRes.class;
    }
}
