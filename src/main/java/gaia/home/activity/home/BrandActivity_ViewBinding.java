/*
 * Fills BrandActivity's five @BindView fields from source, looking each one up with the same id
 * its annotation names, and clears them again in unbind. The constructor stores the target so that
 * unbind can null each view field and then the target; a second unbind finds the target null and
 * throws IllegalStateException.
 */
package gaia.home.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class BrandActivity_ViewBinding<T extends BrandActivity> implements Unbinder {
  private T target;

  public BrandActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.cashierBack = butterknife.a.a_2.a(source, 2131230766, "field 'cashierBack'", ImageView.class);
    target.cashierTitle = butterknife.a.a_2.a(source, R.id.title, "field 'cashierTitle'", TextView.class);
    target.cashierTabLayout = butterknife.a.a_2.a(source, 2131230943, "field 'cashierTabLayout'", TabLayout.class);
    target.recyclerView = butterknife.a.a_2.a(source, 2131231005, "field 'recyclerView'", RecyclerView.class);
    target.ptrLayout = butterknife.a.a_2.a(source, 2131231001, "field 'ptrLayout'", PtrLayout.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cashierBack = null;
    target.cashierTitle = null;
    target.cashierTabLayout = null;
    target.recyclerView = null;
    target.ptrLayout = null;

    // Clearing the target is what lets a repeated unbind be detected.
    this.target = null;
  }
}
