/*
 * Clickable text span that throttles clicks to one per 1000 ms like ThrottledClickListener, and
 * sets the link colour and underline in updateDrawState.
 */
package gaia.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ThrottledClickSpan extends ClickableSpan {

  /**
   * -1 means keep the paint's colour; opaque white is also -1, so setColor with it changes
   * nothing.
   */
  private int color = -1;
  private boolean underlined;
  private long currentClickTime;
  private long lastClickTime;
  private Callback<View> callback;

  public final ThrottledClickSpan setColor(int color) {
    this.color = color;
    return this;
  }

  public final ThrottledClickSpan setCallback(Callback<View> callback) {
    this.callback = callback;
    return this;
  }

  public final ThrottledClickSpan setUnderlined(boolean underlined) {
    this.underlined = underlined;
    return this;
  }

  @Override public final void onClick(View widget) {
    currentClickTime = System.currentTimeMillis();
    if (currentClickTime - lastClickTime >= 1000) {
      lastClickTime = currentClickTime;
      callback.accept(new View[] { widget });
    }
  }

  @Override public final void updateDrawState(TextPaint ds) {
    if (color != -1) ds.setColor(color);
    // underlined defaults to false, so the span shows no underline unless asked.
    ds.setUnderlineText(underlined);
  }
}
