/*
 * Opens a text input dialog prefilled with the logistics price currently shown and limited to 8
 * characters. It hands the entered value to LogisticsPriceResultListener, which writes it back to
 * the same field.
 */
package gaia.logistics;

import gaia.store.dialog.InputContentDialog;
import gaia.util.Callback;

final class LogisticsPriceInputListener implements Callback {
    private final PreUpdateModifyOrderRequest parent;

    LogisticsPriceInputListener(PreUpdateModifyOrderRequest self) {
        this.parent = self;
    }

    @Override
    public void accept(Object[] objects) {
        PreUpdateModifyOrderRequest self = parent;
        InputContentDialog dialog = new InputContentDialog(self.activity);
        dialog.setText(self.activity.logisticsPrice.getText().toString());
        dialog.setMaxLength(8);
        dialog.setResultCallback(new LogisticsPriceResultListener(self));
        dialog.setInputType(8192);
        dialog.show();
    }
}
