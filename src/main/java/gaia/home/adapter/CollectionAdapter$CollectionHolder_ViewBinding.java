/*
 * Wires a CollectionHolder's five view fields to child views of its inflated row, finding each by
 * resource id and requiring it to exist with the given type. unbind clears them all again. The
 * constructor must run before unbind, and unbind may run only once.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CollectionAdapter$CollectionHolder_ViewBinding<T extends CollectionAdapter.CollectionHolder>
    implements Unbinder {
  private T target;

  public CollectionAdapter$CollectionHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, 2131230958, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, 2131230996, "field 'price'", TextView.class);
    target.old_price = Utils.findRequiredViewAsType(source, 2131230980, "field 'old_price'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, 2131230911, "field 'img'", ImageView.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, 2131231029, "field 'rv_tag'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of unbind, a second call lands here and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.price = null;
    target.old_price = null;
    target.img = null;
    target.rv_tag = null;

    this.target = null;
  }
}
