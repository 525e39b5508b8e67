/*
 * Takes the text entered in the dialog, uses 0 for empty or non-digit input, stores the number as
 * deliverNum and writes it back normalised; "" and "-3" both give 0, and "007" shows as 7.
 */
package gaia.logistics;

import android.text.TextUtils;
import android.widget.EditText;
import gaia.util.Callback;

final class NumInputResultListener implements Callback {

    private final ModifyOrderNumActivity.StandardHolder holder;

    NumInputResultListener(ModifyOrderNumActivity.StandardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] objects) {
        String[] params = (String[]) objects;

        if (TextUtils.isEmpty(params[0]) || !TextUtils.isDigitsOnly(params[0])) {
            params[0] = "0";
        }
        int num = Integer.parseInt(params[0], 10);
        EditText mNum = holder.mNum;
        holder.standard.deliverNum = num;
        mNum.setText(num + "");
    }
}
