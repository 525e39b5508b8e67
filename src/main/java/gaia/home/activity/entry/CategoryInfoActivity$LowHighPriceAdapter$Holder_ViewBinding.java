/*
 * Attaches the price editor row's EditText to its holder and detaches it again. The constructor
 * looks up the required view by id into mValue, and unbind clears both the holder reference and
 * mValue; a second unbind throws.
 */
package gaia.home.activity.entry;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategoryInfoActivity$LowHighPriceAdapter$Holder_ViewBinding<T extends CategoryInfoActivity.LowHighPriceAdapter.Holder>
    implements Unbinder {

  private T target;

  public CategoryInfoActivity$LowHighPriceAdapter$Holder_ViewBinding(T target, View view) {
    this.target = target;
    target.mValue = Utils.findRequiredViewAsType(view, 2131231141,
        "field 'mValue'", EditText.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mValue = null;
  }
}
