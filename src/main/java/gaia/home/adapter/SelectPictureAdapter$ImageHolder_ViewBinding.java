/*
 * Wires the image view and delete label of a SelectPictureAdapter.ImageHolder to its item layout
 * by resource id, and nulls them on unbind so the holder keeps no view references.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

public class SelectPictureAdapter$ImageHolder_ViewBinding<T extends SelectPictureAdapter.ImageHolder> implements Unbinder  { private T target;

    public SelectPictureAdapter$ImageHolder_ViewBinding(T target, View source) {
      this.target = target;

      target.img = butterknife.a.a_2.a(source, R.id.img, "field 'img'", ImageView.class);
      target.delete = butterknife.a.a_2.a(source, R.id.delete, "field 'delete'", TextView.class);
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Once cleared, a second unbind throws rather than running silently.
      this.target = null;

      target.img = null;
      target.delete = null;
    }
  }
