/*
 * Minus-button action for a ColorViewHolder. It focuses the quantity field and lowers the bound
 * ColorStandard.num by one. It then rewrites the field and puts the cursor after the last digit.
 */
package gaia.home.adapter;

import android.widget.EditText;

import gaia.home.bean.ColorStandard;
import gaia.store.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DecreaseNumAction extends Lambda implements Function0 {

    private ColorStandardAdapter3.ColorViewHolder holder;

    DecreaseNumAction(ColorStandardAdapter3.ColorViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        ((EditText) holder.itemView.findViewById(R.id.num)).requestFocus();
        ColorStandard standard = holder.getStandard();
        if (standard != null) {
            // Clamped at zero: 3 becomes 2, 1 becomes 0 and 0 stays 0.
            standard.num = standard.num == 0 ? 0 : (standard.num - 1);
            ((EditText) holder.itemView.findViewById(R.id.num)).setText((CharSequence) String.valueOf(standard.num));
            ((EditText) holder.itemView.findViewById(R.id.num)).setSelection(((EditText) holder.itemView.findViewById(R.id.num)).getText().length());
        }
        // Returns Unit to satisfy Function0. With no standard bound, only the focus request
        // happens.
        return Unit.INSTANCE;
    }
}
