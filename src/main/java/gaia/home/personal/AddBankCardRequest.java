/*
 * Network callback that submits the bank card filled in on PersonalAddBankCardActivity. The
 * activity supplies both the endpoint choice and the body. On success a toast is shown and the
 * activity is finished. On error only the error text is toasted.
 */
package gaia.home.personal;

import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

public final class AddBankCardRequest implements RequestCallback {
    private PersonalAddBankCardActivity activity;

    @Override
    public final String getUrl() {
        // User type 1 selects the v1 wallet endpoint; any other value selects the v2 bank card
        // endpoint.
        return this.activity.getUserType() == 1 ? "https://backend.example/api/v1/wallet/addBankCard" : "https://backend.example/api/v2/bankCard/addBankCard";
    }

    @Override
    public final void onSuccess(Object res) {
        ToastUtils.showSuccess((CharSequence) "绑定成功");
        this.activity.finish();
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
        // Sends the activity's BankCard object, whose fields are set by the dialog callbacks for
        // card number, holder name, id number and phone.
        return this.activity.getBankCard();
    }

    @Override
    public final Object getTag() {
        return this.activity;
    }

    @Override
    public final Class<String> getResponseType() {
        return String.class;
    }

    AddBankCardRequest(PersonalAddBankCardActivity activity) {
        this.activity = activity;
    }
}
