/*
 * Fetches the store's withdrawal pre-apply data and rebuilds PersonalWithdrawActivity's list from
 * it. The response is typed as WalletWithDrawRes. The activity's DelegateAdapter is cleared and
 * given a single WithdrawAdapter holding that response. Success and failure both end the
 * pull-to-refresh animation, and a failure also shows the error as a toast.
 */
package gaia.home.personal;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.android.vlayout.DelegateAdapter;

import gaia.home.bean.AccountInfo;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.wallet.res.WalletWithDrawRes;

public final class WithdrawPreApplyRequest implements RequestCallback {
    private PersonalWithdrawActivity activity;

    @Override
    public final String getUrl() {
        return "https://backend.example/api/v2/bankCard/preApply";
    }

    @Override
    public final void onSuccess(Object res) {
        // getResponseType returns WalletWithDrawRes, so the response arrives already parsed and is
        // cast, not parsed again.
        WalletWithDrawRes res2 = (WalletWithDrawRes) res;
        c.b.b.h.b(res2, "res");
        DelegateAdapter adapter = this.activity.getAdapter();
        if (adapter != null) {
            // Clearing and notifying before adding keeps repeated loads from stacking a second
            // withdraw section.
            adapter.clear();
        }
        DelegateAdapter adapter2 = this.activity.getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        DelegateAdapter adapter3 = this.activity.getAdapter();
        if (adapter3 != null) {
            // WithdrawAdapter is an inner class of the activity, so it is created through the
            // activity instance.
            PersonalWithdrawActivity.WithdrawAdapter withdrawAdapter = this.activity.new WithdrawAdapter();
            withdrawAdapter.setWithdrawRes(res2);
            adapter3.addAdapter(withdrawAdapter);
        }
        // Uses findViewById here, where the bank card requests use findView.
        PtrLayout ptrLayout = (PtrLayout) this.activity.findViewById(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }
    }

    @Override
    public final void onError(String error) {
        c.b.b.h.b(error, "error");
        // The spinner is stopped before the toast, so a failed load never leaves it running.
        PtrLayout ptrLayout = (PtrLayout) this.activity.findViewById(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }
        ToastUtils.showError((CharSequence) error);
    }

    @Override
    public final String getLoadingMessage() {
        // Returns null here, where the add, check and reset requests return an empty string.
        return null;
    }

    @Override
    public final Object getBody() {
        JSONObject json = new JSONObject();
        // Identifies the store by its id with userType 4, the same as the password requests.
        json.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        json.put("userType", Integer.valueOf(4));
        return json;
    }

    @Override
    public final Object getTag() {
        return this.activity;
    }

    @Override
    public final Class<WalletWithDrawRes> getResponseType() {
        return WalletWithDrawRes.class;
    }

    WithdrawPreApplyRequest(PersonalWithdrawActivity activity) {
        this.activity = activity;
    }
}
