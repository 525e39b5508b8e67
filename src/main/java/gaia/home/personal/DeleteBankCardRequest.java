/*
 * Deletes one bank card for the current user and then reloads the list. The target card is fixed
 * at construction. The endpoint and body depend on the activity's user type. On success a toast is
 * shown and PersonalBankCardListActivity.reload is called, so the list is fetched again and
 * BankCardListRequest rebuilds it. On error only the message is toasted.
 */
package gaia.home.personal;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.BankCard;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

public final class DeleteBankCardRequest implements RequestCallback {
    private PersonalBankCardListActivity activity;
    private BankCard card;

    @Override
    public final String getUrl() {
        // User type 1 uses the v1 wallet delete endpoint; any other value uses the v2 bank card
        // delete endpoint.
        return this.activity.getUserType() == 1 ? "https://backend.example/api/v1/wallet/delete" : "https://backend.example/api/v2/bankCard/delete";
    }

    @Override
    public final void onSuccess(Object res) {
        ToastUtils.showSuccess((CharSequence) "删除成功");
        PersonalBankCardListActivity.reload(this.activity);
    }

    @Override
    public final void onError(String error) {
        ToastUtils.showError((CharSequence) error);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        JSONObject json = new JSONObject();
        // Both branches send the card id. Type 1 sends the store id as userId with userType 1;
        // otherwise the account key is sent with userType 4. This differs from
        // BankCardListRequest, which sends no userType for non-1 users.
        if (this.activity.getUserType() == 1) {
            json.put("id", this.card.getId());
            json.put("userId", Long.valueOf(AccountInfo.accountInfo().storeId));
            json.put("userType", Integer.valueOf(1));
        } else {
            json.put("id", this.card.getId());
            json.put("userId", Integer.valueOf(AccountInfo.accountInfo().key));
            json.put("userType", Integer.valueOf(4));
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

    DeleteBankCardRequest(PersonalBankCardListActivity activity, BankCard card) {
        this.activity = activity;
        this.card = card;
    }
}
