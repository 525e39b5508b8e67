/*
 * Input filter that limits decimals in the R.id.amount field found in the held view. When c.f.o.a
 * returns true for the field's text and ".", a typed "." is refused. Any edit after the dot is
 * also refused once the text splits on "." into exactly two parts and the second part has two
 * characters. Returning "" discards the proposed source; returning null keeps it unchanged.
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

final class AmountDecimalFilter implements InputFilter{
    private View view;

    AmountDecimalFilter(View view) {
        this.view = view;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start,
                                     int end, Spanned dest, int dstart, int dend) {
        // Reads the field looked up from view, not dest, so it sees the text as it stands before
        // this edit is applied.
        Editable text = ((EditText) view.findViewById(R.id.amount)).getText();
        if (c.f.o.a((CharSequence) text, (CharSequence) ".", false, 2)) {
            if (Intrinsics.areEqual((Object) source, (Object) ".")) {
                return "";
            }

            CharSequence input = (CharSequence) text;
            // Splitting "12.3" gives ["12", "3"], so the second part's length is the number of
            // decimals typed so far.
            List<String> result = (new Regex("\\.")).split(input, 0);
            // Two digits already after the dot block further input after the dot, e.g. "12.34" but not
            // "12.3". Typing before the dot is still allowed.
            if (result.size() == 2 && ((String) result.get(1)).length() == 2
                    && dstart > text.toString().indexOf('.')) {
                return (CharSequence) "";
            }
        }

        // Null tells the InputFilter contract to accept source as typed.
        return null;
    }
}
