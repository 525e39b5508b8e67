/*
 * Wires the footer holder's image view and delete label of StepPictureAdapter to its item layout
 * by resource id, and nulls both on unbind.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

public class StepPictureAdapter$FooterHolder_ViewBinding<T extends StepPictureAdapter.FooterHolder> implements Unbinder  { private T target;

    public StepPictureAdapter$FooterHolder_ViewBinding(T target, View source) {
      this.target = target;

      target.img = butterknife.a.a_2.a(source, R.id.img, "field 'img'", ImageView.class);
      target.delete = butterknife.a.a_2.a(source, R.id.delete, "field 'delete'", TextView.class);
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // With target cleared first, a repeat unbind throws at the check above instead of acting
      // twice.
      this.target = null;

      target.img = null;
      target.delete = null;
    }
  }
