/*
 * Request callback that fetches the staff member's role and permission configuration for the
 * current store and hands it to the permission list. The body pairs the phone number the activity
 * was started with and the store id from the account. On success the first role becomes the
 * selected one, the adapter redraws and the pull-to-refresh indicator stops; on failure the error
 * is toasted and the indicator stops too.
 */
package gaia.staff;

import gaia.home.bean.AccountInfo;
import gaia.staff.req.StaffSMSReq;
import gaia.staff.res.StaffRolePermissionRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

final class LoadConfigRequest implements RequestCallback {
    private StaffPermissionManagerActivity activity;

    LoadConfigRequest(StaffPermissionManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://api.shop.example/api/v1/store/employee/preConfig";
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object getBody() {
        StaffSMSReq body = new StaffSMSReq();
        // Reads the phone number under the key "data", the same key start() writes.
        body.phoneNum = activity.getIntent().getStringExtra("data");
        body.storeId = AccountInfo.accountInfo().storeId;
        return body;
    }

    @Override
    public Class<StaffRolePermissionRes> getResponseType() {
        return StaffRolePermissionRes.class;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public void onSuccess(Object data) {
        StaffRolePermissionRes res = (StaffRolePermissionRes) data;
        // Defaults the selection to the first role; with a null or empty role list curData is null
        // and the adapter shows only its header and footer.
        res.curData = res.storeRoleResps == null || res.storeRoleResps.isEmpty() ? null : res.storeRoleResps.get(0);
        activity.adapter.data = res;
        activity.adapter.notifyDataSetChanged();
        DisplayHelper.finish(activity.mPtrLayout);
        // Adds the tab and sets the title only on the first success, so later refreshes do not
        // stack duplicate tabs.
        if (activity.mCashierTabLayout.getTabCount() == 0) {
            // The tab is added without being selected, so the tab-selected listener set in
            // onCreate fires only when the user taps it; the same color is then used for selected
            // and unselected text.
            activity.mCashierTabLayout.addTab(activity.mCashierTabLayout.newTab().setText("移除员工"), false);
            activity.mCashierTitle.setText("角色配置");
            activity.mCashierTabLayout.setTabTextColors(activity.getResources().getColor(2131034152), activity.getResources().getColor(2131034152));
        }
    }

    @Override
    public void onError(String errMsg) {
        ToastUtils.show(errMsg);
        // On failure the adapter keeps whatever data it had before.
        DisplayHelper.finish(activity.mPtrLayout);
    }
}
