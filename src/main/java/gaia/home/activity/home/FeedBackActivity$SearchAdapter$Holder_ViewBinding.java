/*
 * Binds the search row's back icon, keyword field and search button from the inflated item view
 * onto a FeedBackActivity.SearchAdapter.Holder, then nulls them again on unbind. Holder calls
 * ButterKnife.bind in its constructor, which builds this binding before the holder touches those
 * fields.
 */
package gaia.home.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gaia.store.widget.ClearIconEditText;

public class FeedBackActivity$SearchAdapter$Holder_ViewBinding<T extends FeedBackActivity.SearchAdapter.Holder> implements Unbinder {
  private T target;

  public FeedBackActivity$SearchAdapter$Holder_ViewBinding(final T target, View source) {
    this.target = target;

    // Each id must be present in the row layout inflated by Holder; otherwise the lookup fails
    // with an error naming the field.
    target.back1 = Utils.findRequiredViewAsType(source, 2131230767, "field 'back1'", ImageView.class);
    target.keyword = Utils.findRequiredViewAsType(source, 2131230923, "field 'keyword'", ClearIconEditText.class);
    target.search = Utils.findRequiredViewAsType(source, 2131231045, "field 'search'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back1 = null;
    target.keyword = null;
    target.search = null;

    this.target = null;
  }
}
