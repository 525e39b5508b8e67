/*
 * Binding helper for CategoryActivity: the constructor looks up the back icon, title, tab layout
 * and both recyclers in the source view and stores them in the activity's fields. unbind later
 * nulls the same five fields and drops the target.
 */
package gaia.home.activity.entry;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import gaia.store.R;

public class CategoryActivity_ViewBinding<T extends CategoryActivity> implements Unbinder {
  private T target;

  public CategoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mCashierBack = butterknife.a.a_2.a(source, R.id.back, "field 'mCashierBack'", ImageView.class);
    target.mCashierTitle = butterknife.a.a_2.a(source, R.id.title, "field 'mCashierTitle'", TextView.class);
    target.mCashierTabLayout = butterknife.a.a_2.a(source, R.id.menu, "field 'mCashierTabLayout'", TabLayout.class);
    target.mRecyclerView1 = butterknife.a.a_2.a(source, R.id.recycler_view1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = butterknife.a.a_2.a(source, R.id.recycler_view2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, because the first one clears target at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCashierBack = null;
    target.mCashierTitle = null;
    target.mCashierTabLayout = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;

    this.target = null;
  }
}
