/*
 * Result handler for the id number dialog. Input that CommonUtils.isIdCard accepts is written to
 * the row and to the activity's BankCard. Rejected input shows an error toast and leaves both
 * unchanged. The activity's state is refreshed in either case.
 */
package gaia.home.personal;

import gaia.home.bean.BankCard;
import gaia.store.ToastUtils;
import gaia.util.Callback;
import gaia.util.CommonUtils;

final class IdNumberCallback<T> implements Callback<String> {
    private IdNumberDialogAction action;

    @Override
    public final void accept(String[] ret) {
        if (CommonUtils.isIdCard(ret[0])) {
            this.action.adapter.setRightText((CharSequence) ret[0]);
            BankCard bankCard = this.action.activity.getBankCard();
            if (bankCard != null) {
                // Stores the row's text, so the card value always matches what the row displays.
                bankCard.setIdNo(String.valueOf(this.action.adapter.getRightText()));
            }
        } else {
            ToastUtils.showError((CharSequence) "身份证号格式错误");
        }
        PersonalAddBankCardActivity.refreshState(this.action.activity);
    }

    IdNumberCallback(IdNumberDialogAction action) {
        this.action = action;
    }
}
