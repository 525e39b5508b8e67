package gaia.logistics.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * Number field for weights and prices: digits with at most one dot and two decimals.
 */
public class DecimalEditText extends AppCompatEditText {

  public DecimalEditText(Context context) {
    super(context);
    init();
  }

  public DecimalEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    setFilters(new InputFilter[]{new DecimalFilter()});
  }

  /**
   * Checks the text as it would be after the edit; returning "" drops the input, null keeps it.
   */
  static final class DecimalFilter implements InputFilter {
    @Override public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
        int dstart, int dend) {
      String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
          + dest.subSequence(dend, dest.length());
      int dot = result.indexOf('.');
      if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > 2)) {
        return "";
      }
      return null;
    }
  }
}
