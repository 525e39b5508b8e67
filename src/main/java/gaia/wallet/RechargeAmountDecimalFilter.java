/*
 * Input filter that limits decimals in the R.id.amount_money field found in the held view. While
 * c.f.o.a returns true for the field's text and ".", another "." is refused. Edits after the dot
 * are refused once two decimals are present. An empty return drops the typed source, and null lets
 * it through.
 */
package gaia.wallet;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import gaia.store.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

final class RechargeAmountDecimalFilter implements InputFilter {
    private View view;

    RechargeAmountDecimalFilter(View view) {
        this.view = view;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start,
                                     int end, Spanned dest, int dstart, int dend) {
        // Uses the field's current text rather than dest, which is the content before this edit
        // takes effect.
        Editable text = ((EditText) view.findViewById(R.id.amount_money)).getText();
        if (c.f.o.a((CharSequence) text, (CharSequence) ".", false, 2)) {
            if (Intrinsics.areEqual((Object) source, (Object) ".")) {
                return "";
            }

            CharSequence input = (CharSequence) text;
            // For "8.05" the split yields ["8", "05"], so the second part's length of 2 triggers
            // the block below.
            List<String> result = (new Regex("\\.")).split(input, 0);
            // Two digits after the dot block input after the dot, e.g. "8.05" but not "8.0".
            // Input before the dot is still allowed.
            if (result.size() == 2 && ((String) result.get(1)).length() == 2
                    && dstart > text.toString().indexOf('.')) {
                return (CharSequence) "";
            }
        }

        // Returning null keeps source exactly as typed.
        return null;
    }
}
