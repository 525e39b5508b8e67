/*
 * Click listener for the button on the empty bank card list that BankCardListRequest builds. A
 * click calls PersonalBankCardListActivity.fetchCards with the request's activity and the
 * account's store id.
 */
package gaia.home.personal;

import android.view.View;

import gaia.home.bean.AccountInfo;

final class AddBankCardClickListener implements View.OnClickListener {
    private BankCardListRequest request;

    AddBankCardClickListener(BankCardListRequest bankCardListRequest) {
        this.request = bankCardListRequest;
    }

    @Override
    public final void onClick(View it) {
        PersonalBankCardListActivity.fetchCards(this.request.activity, AccountInfo.accountInfo().storeId);
    }
}
