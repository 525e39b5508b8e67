/*
 * Receives the input dialog's result as a String array and copies its first entry into the
 * activity's price field.
 */
package gaia.logistics;

import gaia.store.ToastUtils;
import gaia.util.Callback;

final class LogisticsPriceResultListener implements Callback {
    private final PreUpdateModifyOrderRequest parent;

    LogisticsPriceResultListener(PreUpdateModifyOrderRequest self) {
        this.parent = self;
    }

    @Override
    public void accept(Object[] objects) {
        PreUpdateModifyOrderRequest self = parent;
        String[] ints = (String[]) objects;
        // A null array, an empty array or an empty first string each show the "fee cannot be
        // empty" toast and leave the field unchanged.
        if (ints == null || ints.length <= 0) {
            ToastUtils.show("物流费用不能为空");
        } else if (!ints[0].isEmpty()) {
            self.activity.logisticsPrice.setText(ints[0]);
        } else {
            ToastUtils.show("物流费用不能为空");
        }
    }
}
