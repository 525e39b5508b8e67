/*
 * Removes each match of the owner's extra regex from the incoming text; the start, end and
 * destination arguments are ignored.
 */
package gaia.home.adapter;

import android.text.InputFilter;
import android.text.Spanned;

final class InputAreaContentRegexFilter implements InputFilter {

    private final InputAreaContentAdapter.Holder holder;

    InputAreaContentRegexFilter(InputAreaContentAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final CharSequence filter(CharSequence inputText1, int i, int i1, Spanned spanned, int i2, int i3) {
        return inputText1.toString().replaceAll(holder.owner.extra, "");
    }
}
