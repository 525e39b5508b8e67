/*
 * Loads the current user's bank cards and rebuilds the list screen from them. The request picks an
 * endpoint and body from the activity's user type. A successful response is parsed into BankCard
 * objects and replaces the contents of the activity's DelegateAdapter: either a card list or an
 * empty state whose button fetches again. Success and error both end the pull-to-refresh
 * animation, so the spinner stops whatever the outcome.
 */
package gaia.home.personal;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.BankCard;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.PtrLayout;

public final class BankCardListRequest implements RequestCallback {
    final PersonalBankCardListActivity activity;

    @Override
    public final String getUrl() {
        // User type 1 uses the v1 wallet list endpoint; every other value uses the v2 bank card
        // list endpoint.
        return this.activity.getUserType() == 1 ? "https://backend.example/api/v1/wallet/list" : "https://backend.example/api/v2/bankCard/list";
    }

    @Override
    public final void onSuccess(Object res) {
        // The response type is String, so the raw JSON text is parsed here into a list of
        // BankCard.
        List bankCards = JSON.parseArray((String) res, BankCard.class);
        DelegateAdapter adapter = this.activity.getAdapter();
        if (adapter != null) {
            // Old sub-adapters are removed and the change is announced before new ones are added,
            // so a reload never stacks a second list under the first.
            adapter.clear();
        }
        DelegateAdapter adapter2 = this.activity.getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        DelegateAdapter adapter3;
        // With zero cards the list shows an empty state instead of an empty BankCardAdapter.
        if (bankCards.isEmpty()) {
            adapter3 = this.activity.getAdapter();
            if (adapter3 != null) {
                EmptyAdapter emptyAdapter = new EmptyAdapter(true);
                // The empty state's button is wired to AddBankCardClickListener, which calls
                // fetchCards again through this request's activity.
                emptyAdapter.setClickListener(new AddBankCardClickListener(this));
                emptyAdapter.setButtonText((CharSequence) "添加银行卡");
                // The empty text is set to an empty string, so only the button label carries a
                // message.
                emptyAdapter.setEmptyText((CharSequence) "");
                emptyAdapter.showEmpty();
                adapter3.addAdapter(emptyAdapter);
            }
        } else {
            adapter3 = this.activity.getAdapter();
            if (adapter3 != null) {
                adapter3.addAdapter(new BankCardAdapter(this, bankCards));
            }
        }
        // Refresh is finished after the adapter is rebuilt; each adapter lookup is null-checked,
        // so a missing adapter skips that step without stopping the refresh from ending.
        PtrLayout ptrLayout = (PtrLayout) this.activity.findView(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }
    }

    @Override
    public final void onError(String error) {
        ToastUtils.showError((CharSequence) error);
        // Same refresh ending as on success, so a failed load does not leave the spinner running.
        PtrLayout ptrLayout = (PtrLayout) this.activity.findView(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        JSONObject json = new JSONObject();
        // For user type 1 the store id is sent as userId together with userType 1; otherwise the
        // account key is sent as userId and no userType field is added.
        if (this.activity.getUserType() == 1) {
            json.put("userId", Long.valueOf(AccountInfo.accountInfo().storeId));
            json.put("userType", Integer.valueOf(1));
        } else {
            json.put("userId", Integer.valueOf(AccountInfo.accountInfo().key));
        }
        return json;
    }

    @Override
    public final Object getTag() {
        return this.activity;
    }

    @Override
    public final Class<String> getResponseType() {
        return String.class;
    }

    BankCardListRequest(PersonalBankCardListActivity activity) {
        this.activity = activity;
    }
}
