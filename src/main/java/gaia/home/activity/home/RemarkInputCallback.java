/*
 * Receives the text from the remark dialog, stores values[0] as the message in the owner's
 * ConfirmPurchaseInfo and shows it as the row's right text.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class RemarkInputCallback<T> implements Callback<String> {
    private ShowRemarkDialog owner;

    RemarkInputCallback(ShowRemarkDialog owner) {
        this.owner = owner;
    }

    @Override
    public void accept(String[] values) {
        owner.info.message = values[0];
        owner.adapter.setRightText((CharSequence) owner.info.message);
    }
}
