/*
 * Fills the three view fields of a CaptureCustomActivity from a source view when constructed, and
 * nulls them again in unbind.
 */
package gaia.store.zxing;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.umeng.message.lib.R;

public class CaptureCustomActivity_ViewBinding<T extends CaptureCustomActivity> implements Unbinder {
  private T target;

  public CaptureCustomActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.cashierBack = butterknife.a.a_2.a(source, 2131230766, "field 'cashierBack'", ImageView.class);
    target.menu = butterknife.a.a_2.a(source, 2131230943, "field 'menu'", TabLayout.class);
    target.cashierTitle = butterknife.a.a_2.a(source, R.id.title, "field 'cashierTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's fields read null, so its code must not touch them then.
    target.cashierBack = null;
    target.menu = null;
    target.cashierTitle = null;
  }
}
