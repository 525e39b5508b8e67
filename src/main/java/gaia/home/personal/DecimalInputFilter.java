/*
 * Checks each edit of the amount field using the field's full text, read from the stored view
 * rather than from the dest argument. It answers by the InputFilter contract: returning "" drops
 * the inserted characters and returning null keeps them as typed.
 */
package gaia.home.personal;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import gaia.store.R;

import java.util.List;

final class DecimalInputFilter implements InputFilter {
    // Rejects a second decimal point and input after the point once two decimal places are present.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Reads the amount field's whole current text.
        Editable text = ((EditText) this.view.findViewById(R.id.amount)).getText();
        String result;
        if (c.f.o.a((CharSequence) text, (CharSequence) ".", false, 2)) {
            if (c.b.b.h.a((Object) source, (Object) ".")) {
                result = "";
            } else {
                CharSequence current = (CharSequence) text;
                List<String> parts = new c.f.g("\\.").a(current, 0);
                // The rejection needs dstart to be past the first point, so digits can still go
                // into the integer part: in "12.34", typing at dstart 1 is kept because 1 is not
                // greater than the point's index 2.
                result = (parts.size() == 2 && parts.get(1).length() == 2
                        && dstart > current.toString().indexOf('.')) ? "" : null;
            }
        } else {
            result = null;
        }
        return result;
    }

    DecimalInputFilter(View view) {
        this.view = view;
    }

    private View view;
}
