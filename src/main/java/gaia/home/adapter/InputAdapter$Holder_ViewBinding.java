/*
 * Finds the label TextView and the EditText of an InputAdapter row by resource id, requiring each
 * to exist with that type, and resets both to null on unbind.
 */
package gaia.home.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InputAdapter$Holder_ViewBinding<T extends InputAdapter.Holder> implements Unbinder {
  private T target;

  public InputAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, 2131230958, "field 'mName'", TextView.class);
    target.mData = Utils.findRequiredViewAsType(source, 2131230843, "field 'mData'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mData = null;

    this.target = null;
  }
}
