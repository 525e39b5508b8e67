/*
 * Binding helper that fills the cashier header's mText with the required TextView with id text
 * found under source, and nulls it on unbind. A second unbind throws because target is already
 * null.
 */
package gaia.store.pulltorefresh.header;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

public class HeaderToCashierRefreshView_ViewBinding<T extends HeaderToCashierRefreshView> implements Unbinder {
  private T target;

  public HeaderToCashierRefreshView_ViewBinding(T target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mText = null;

    this.target = null;
  }
}
