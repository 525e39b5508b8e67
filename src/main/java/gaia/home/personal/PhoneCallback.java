/*
 * Result handler for the reserved phone number dialog. Input that CommonUtils.isPhoneNumber
 * accepts updates the row and the activity's BankCard. Anything else only shows an error toast.
 * The activity's state is refreshed either way.
 */
package gaia.home.personal;

import gaia.home.bean.BankCard;
import gaia.store.ToastUtils;
import gaia.util.Callback;
import gaia.util.CommonUtils;

final class PhoneCallback<T> implements Callback<String> {
    private PhoneDialogAction action;

    @Override
    public final void accept(String[] ret) {
        if (CommonUtils.isPhoneNumber(ret[0])) {
            this.action.adapter.setRightText((CharSequence) ret[0]);
            BankCard bankCard = this.action.activity.getBankCard();
            if (bankCard != null) {
                // Copies the row's text, so the card's phone number and the displayed value stay
                // identical.
                bankCard.setPhoneNo(String.valueOf(this.action.adapter.getRightText()));
            }
        } else {
            ToastUtils.showError((CharSequence) "手机号格式错误");
        }
        PersonalAddBankCardActivity.refreshState(this.action.activity);
    }

    PhoneCallback(PhoneDialogAction action) {
        this.action = action;
    }
}
