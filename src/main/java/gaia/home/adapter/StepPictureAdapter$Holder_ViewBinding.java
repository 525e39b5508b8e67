/*
 * Wires the title text view of a StepPictureAdapter.Holder to its item layout by resource id and
 * nulls it on unbind.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class StepPictureAdapter$Holder_ViewBinding<T extends StepPictureAdapter.Holder> implements Unbinder  { private T target;

    public StepPictureAdapter$Holder_ViewBinding(T target, View source) {
      this.target = target;

      target.mName = butterknife.a.a_2.a(source, R.id.name, "field 'mName'", TextView.class);
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // A second unbind sees the null target and throws.
      this.target = null;

      target.mName = null;
    }
  }
