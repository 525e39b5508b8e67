/*
 * Wires the status text view of a StatusAdapter.StatusHolder to its item layout by resource id,
 * and nulls it on unbind.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class StatusAdapter$StatusHolder_ViewBinding<T extends StatusAdapter.StatusHolder> implements Unbinder  { private T target;

    public StatusAdapter$StatusHolder_ViewBinding(T target, View source) {
      this.target = target;

      target.mStatus = butterknife.a.a_2.a(source, R.id.status, "field 'mStatus'", TextView.class);
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target first makes a second unbind throw at the check above.
      this.target = null;

      target.mStatus = null;
    }
  }
