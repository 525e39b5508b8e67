/*
 * Binds and clears ProductHolder's tabLayout field: the constructor looks up the view by id in the
 * source view and stores it in the target, and unbind nulls the field and drops the target.
 */
package gaia.home.adapter;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import gaia.store.R;

public class TabAdapter$ProductHolder_ViewBinding<T extends TabAdapter.ProductHolder>
    implements Unbinder {
  private T target;

  public TabAdapter$ProductHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tabLayout = butterknife.a.a_2.a(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    // A second unbind throws because the target reference is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;

    this.target = null;
  }
}
