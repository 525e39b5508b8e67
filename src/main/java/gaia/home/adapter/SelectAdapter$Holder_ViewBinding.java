/*
 * Wires the name and value text views of a SelectAdapter.Holder to the views in its item layout by
 * resource id, then releases them on unbind.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class SelectAdapter$Holder_ViewBinding<T extends SelectAdapter.Holder> implements Unbinder  { private T target;

    public SelectAdapter$Holder_ViewBinding(T target, View source) {
      this.target = target;

      target.mName = butterknife.a.a_2.a(source, R.id.name, "field 'mName'", TextView.class);
      target.mValue = butterknife.a.a_2.a(source, R.id.value, "field 'mValue'", TextView.class);
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing the target first makes any later unbind call fail at the check above.
      this.target = null;

      target.mName = null;
      target.mValue = null;
    }
  }
