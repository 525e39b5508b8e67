/*
 * Lowers a standard's delivery count by one without going below zero, so 3 becomes 2 and 0 stays
 * 0. It then writes the new value to both the model and its EditText.
 */
package gaia.logistics;

import android.widget.EditText;

import gaia.util.Callback;

final class DecreaseNumListener implements Callback {
    private final ModifyOrderNumActivity.StandardHolder holder;

    DecreaseNumListener(ModifyOrderNumActivity.StandardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] objects) {
        ModifyOrderNumActivity.StandardHolder self = holder;
        self.mNum.requestFocus();
        int num = self.standard.deliverNum == 0 ? 0 : self.standard.deliverNum - 1;
        EditText mNum = self.mNum;
        self.standard.deliverNum = num;
        mNum.setText("" + num);
    }
}
