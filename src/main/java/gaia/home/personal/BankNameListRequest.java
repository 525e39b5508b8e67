/*
 * Fetches the bank name list for the add-bank-card screen. The request has no body and is tagged
 * with the activity. Because the response type is String, the raw reply text is parsed here as a
 * JSON array of strings and then handed to setAccountNames.
 */
package gaia.home.personal;

import com.alibaba.fastjson.JSON;

import gaia.store.http.request.RequestCallback;

public final class BankNameListRequest implements RequestCallback {
    private PersonalAddBankCardActivity activity;

    BankNameListRequest(PersonalAddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String getUrl() {
        return "https://store.mallapp.example/api/v2/bankCard/listBankName";
    }

    @Override
    public final void onSuccess(Object obj) {
        this.activity.setAccountNames(JSON.parseArray((String) obj, String.class));
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        return null;
    }

    @Override
    public final Object getTag() {
        return this.activity;
    }

    @Override
    public final Class<String> getResponseType() {
        return String.class;
    }
}
