/*
 * Request description that loads the data for the withdraw screen. getBody sends only the
 * account's storeId. A WalletWithDrawRes reply is wrapped in a new WithdrawAdapter, which is added
 * to the activity's DelegateAdapter. Success and error both call finishRefresh on R.id.ptrLayout,
 * so the pull-to-refresh indicator stops either way; errors also show a toast.
 */
package gaia.wallet;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.android.vlayout.DelegateAdapter;

import gaia.home.bean.AccountInfo;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.wallet.res.WalletWithDrawRes;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawPreApplyRequest implements RequestCallback {
    private WithdrawActivity activity;

    WithdrawPreApplyRequest(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://shop-backend.example/api/v1/wallet/preApply";
    }

    @Override
    public void onSuccess(Object response) {
        WalletWithDrawRes res = (WalletWithDrawRes) response;
        Intrinsics.checkParameterIsNotNull(res, "res");
        DelegateAdapter adapter = this.activity.getDelegateAdapter();
        // With no DelegateAdapter the reply is dropped, but the refresh below still finishes.
        if (adapter != null) {
            // The activity.new syntax is needed because WithdrawAdapter is an inner class bound to
            // its activity. Each success adds one more adapter, and this method removes none.
            WithdrawActivity.WithdrawAdapter info = this.activity.new WithdrawAdapter();
            info.setWithdrawRes(res);
            adapter.addAdapter((DelegateAdapter.Adapter) info);
        }
        PtrLayout ptrLayout = (PtrLayout) this.activity.findViewById(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }
    }

    @Override
    public void onError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        ToastUtils.showError((CharSequence) error);
        PtrLayout ptrLayout = (PtrLayout) this.activity.findViewById(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }
    }

    @Override
    public String getLoadingMessage() {
        // Returns null here, where the other requests in this package return "".
        return null;
    }

    @Override
    public Object getBody() {
        JSONObject obj = new JSONObject();
        obj.put("storeId", AccountInfo.accountInfo().storeId);
        return obj;
    }

    @Override
    public Object getTag() {
        return this.activity;
    }

    @Override
    public Class<WalletWithDrawRes> getResponseType() {
        return WalletWithDrawRes.class;
    }
}
