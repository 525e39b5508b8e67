/*
 * Wires the image view and delete label of a StepPictureAdapter.ImageHolder, held as mImg and
 * mDelete, to its item layout by resource id, and nulls both on unbind.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

public class StepPictureAdapter$ImageHolder_ViewBinding<T extends StepPictureAdapter.ImageHolder> implements Unbinder  { private T target;

    public StepPictureAdapter$ImageHolder_ViewBinding(T target, View source) {
      this.target = target;

      target.mImg = butterknife.a.a_2.a(source, R.id.img, "field 'mImg'", ImageView.class);
      target.mDelete = butterknife.a.a_2.a(source, R.id.delete, "field 'mDelete'", TextView.class);
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target before the fields makes any repeat unbind fail at the check above.
      this.target = null;

      target.mImg = null;
      target.mDelete = null;
    }
  }
