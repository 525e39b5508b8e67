/*
 * Binds the name, category and description views of an ExceptionActivity.ExceptionAdapter.Holder
 * from its row, and clears them on unbind. The description is cast to EditText and the other two
 * to TextView. Each lookup is required, and a second unbind throws because the target has already
 * been cleared.
 */
package gaia.logistics;

import gaia.store.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExceptionActivity$ExceptionAdapter$Holder_ViewBinding<T extends ExceptionActivity.ExceptionAdapter.Holder> implements Unbinder {
  private T target;

  public ExceptionActivity$ExceptionAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategory'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDescription'", EditText.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mName = null;
    target.mCategory = null;
    target.mDescription = null;

    this.target = null;
  }
}
