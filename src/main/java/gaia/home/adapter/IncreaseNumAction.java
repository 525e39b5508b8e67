/*
 * Plus-button action for a ColorViewHolder. It focuses the quantity field and raises the bound
 * ColorStandard.num by one, up to a ceiling. It then rewrites the field and moves the cursor to
 * the end.
 */
package gaia.home.adapter;

import android.widget.EditText;

import gaia.home.bean.ColorStandard;
import gaia.store.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IncreaseNumAction extends Lambda implements Function0 {

    private ColorStandardAdapter3.ColorViewHolder holder;

    IncreaseNumAction(ColorStandardAdapter3.ColorViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        ((EditText) holder.itemView.findViewById(R.id.num)).requestFocus();
        ColorStandard standard = holder.getStandard();
        if (standard != null) {
            standard.num++;
            // Caps the count at 9999: 9998 becomes 9999, and 9999 + 1 = 10000 is clamped back to
            // 9999.
            standard.num = standard.num > 9999 ? 9999 : standard.num;
            ((EditText) holder.itemView.findViewById(R.id.num)).setText((CharSequence) String.valueOf(standard.num));
            ((EditText) holder.itemView.findViewById(R.id.num)).setSelection(((EditText) holder.itemView.findViewById(R.id.num)).getText().length());
        }
        // Returns Unit as Function0 requires.
        return Unit.INSTANCE;
    }
}
