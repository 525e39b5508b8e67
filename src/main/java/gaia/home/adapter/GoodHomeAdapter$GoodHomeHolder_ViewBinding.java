/*
 * Binds a GoodHomeHolder's image, name view and price view to children of its row by resource id,
 * requiring each to exist with the stated type. unbind clears them and the stored target.
 */
package gaia.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gaia.store.widget.EllipsizeTextView;

public class GoodHomeAdapter$GoodHomeHolder_ViewBinding<T extends GoodHomeAdapter.GoodHomeHolder>
    implements Unbinder {
  private T target;

  public GoodHomeAdapter$GoodHomeHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, 2131230911, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131230958, "field 'name'", EllipsizeTextView.class);
    target.price = Utils.findRequiredViewAsType(source, 2131230996, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.name = null;
    target.price = null;

    this.target = null;
  }
}
