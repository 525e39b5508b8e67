/*
 * Wires the five views of a StockHomeAdapter.StockHomeHolder (the name, value, article number and
 * expire text views, plus the image view) to its item layout by resource id. On unbind it nulls
 * them all so the holder keeps no view references.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

public class StockHomeAdapter$StockHomeHolder_ViewBinding<T extends StockHomeAdapter.StockHomeHolder> implements Unbinder  { private T target;

    public StockHomeAdapter$StockHomeHolder_ViewBinding(T target, View source) {
      this.target = target;

      target.name = butterknife.a.a_2.a(source, R.id.name, "field 'name'", TextView.class);
      target.value = butterknife.a.a_2.a(source, R.id.value, "field 'value'", TextView.class);
      target.articleNumber = butterknife.a.a_2.a(source, R.id.articleNumber, "field 'articleNumber'", TextView.class);
      target.img = butterknife.a.a_2.a(source, R.id.img, "field 'img'", ImageView.class);
      target.expire = butterknife.a.a_2.a(source, R.id.expire, "field 'expire'", TextView.class);
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target first makes a second unbind throw at the check above instead of nulling
      // the fields again.
      this.target = null;

      target.name = null;
      target.value = null;
      target.articleNumber = null;
      target.img = null;
      target.expire = null;
    }
  }
