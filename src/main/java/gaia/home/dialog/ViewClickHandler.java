/*
 * Click callback that ignores the views passed to accept and asks the held PresaleCashierDialog to
 * run refreshPayResult.
 */
package gaia.home.dialog;

import android.view.View;

import gaia.util.Callback;

final class ViewClickHandler<T> implements Callback<View> {

    private PresaleCashierDialog dialog;

    ViewClickHandler(PresaleCashierDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(View... objArr) {
        this.dialog.refreshPayResult();
    }
}
