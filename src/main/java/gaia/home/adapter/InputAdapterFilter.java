/*
 * Input filter for InputAdapter rows that removes every match of the owner's defaultText, used as
 * a regular expression, from the inserted text.
 */
package gaia.home.adapter;

import android.text.InputFilter;
import android.text.Spanned;

final class InputAdapterFilter implements InputFilter {

    private final InputAdapter.Holder holder;

    InputAdapterFilter(InputAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final CharSequence filter(CharSequence inputText1, int i, int i1, Spanned spanned, int i2, int i3) {
        return inputText1.toString().replaceAll(holder.owner.defaultText, "");
    }
}
