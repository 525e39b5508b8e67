package gaia.logistics.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch that reports its changes to one OnCheckedChangeListener.
 */
public class SwitchButton extends SwitchCompat {

  public interface OnCheckedChangeListener {
    void onCheckedChanged(SwitchButton button, boolean isChecked);
  }

  public SwitchButton(Context context) {
    super(context);
  }

  public SwitchButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Replaces the listener; null removes it.
   */
  public void setOnSwitchListener(final OnCheckedChangeListener listener) {
    if (listener == null) {
      setOnCheckedChangeListener(null);
      return;
    }
    setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        listener.onCheckedChanged(SwitchButton.this, isChecked);
      }
    });
  }
}
