/*
 * Wires the footer holder's square image view and delete label of SelectPictureAdapter to its item
 * layout by resource id, and nulls both on unbind.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import gaia.store.widget.SquareImageView;

public class SelectPictureAdapter$FooterHolder_ViewBinding<T extends SelectPictureAdapter.FooterHolder> implements Unbinder  { private T target;

    public SelectPictureAdapter$FooterHolder_ViewBinding(T target, View source) {
      this.target = target;

      target.img = butterknife.a.a_2.a(source, R.id.img, "field 'img'", SquareImageView.class);
      target.delete = butterknife.a.a_2.a(source, R.id.delete, "field 'delete'", TextView.class);
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Dropping the target reference first means a repeated unbind hits the check above and
      // throws.
      this.target = null;

      target.img = null;
      target.delete = null;
    }
  }
