/*
 * Request callback that fetches the user's current store and, when a signed store comes back,
 * saves it locally and announces its cart count. It sends no body, tags the request with the
 * StoreApplyActivity's activity, and shows errors as a toast. On success it also starts
 * HomeActivity if it is not already open.
 */
package gaia.home.activity.entry;

import gaia.home.activity.home.HomeActivity;
import gaia.home.bean.RedNum;
import gaia.home.response.QueryStoreAndSureSwitchRes;
import gaia.home.response.StoreInfoRes;
import gaia.home.response.SureSwitchStoreRes;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;

import org.greenrobot.eventbus.EventBus;

public final class StoreApplyQueryRequest implements RequestCallback {

    private StoreApplyActivity activity;

    StoreApplyQueryRequest(StoreApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object getBody() {
        return null;
    }

    @Override
    public String getUrl() {
        return "https://backend.example/api/v2/store/queryStoreAndSureSwitch";
    }

    @Override
    public Object getTag() {
        BaseActivity mActivity = StoreApplyActivity.getActivity(this.activity);
        return mActivity;
    }

    @Override
    public void onSuccess(Object res) {
        QueryStoreAndSureSwitchRes res2 = (QueryStoreAndSureSwitchRes) res;
        // Each step of the response chain may be null; any null skips the local save but not the
        // home check below.
        SureSwitchStoreRes switchResp = res2 != null ? res2.getSwitchResp() : null;
        StoreInfoRes signResp = switchResp != null ? switchResp.getSignResp() : null;
        if (signResp != null) {
            // All StoreInfoRes records are deleted before saving, so the new sign response is not
            // stored next to an older copy.
            StoreInfoRes.deleteAll(StoreInfoRes.class);
            signResp.save();
            // The cart count is read back through StoreInfoRes.store() after saving and posted on
            // the default EventBus as a RedNum.
            EventBus.getDefault().post(new RedNum(StoreInfoRes.store().cartNum));
        }
        // HomeActivity is started only when it is not already in the activity stack, so a second
        // copy is not opened.
        if (!BaseActivity.isInStack(HomeActivity.class.getName())) {
            BaseActivity mActivity = StoreApplyActivity.getActivity(this.activity);
            HomeActivity.Launcher.start(mActivity);
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.show((CharSequence) error);
    }

    @Override
    public Class<QueryStoreAndSureSwitchRes> getResponseType() {
        return QueryStoreAndSureSwitchRes.class;
    }
}
