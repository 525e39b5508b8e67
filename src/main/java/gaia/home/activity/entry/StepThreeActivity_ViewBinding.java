/*
 * Binds StepThreeActivity's five view fields from its inflated layout: the constructor finds each
 * by id and type, failing if one is missing, and unbind sets every field back to null and drops
 * the target so the binder no longer holds the activity or its views.
 */
package gaia.home.activity.entry;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class StepThreeActivity_ViewBinding<T extends StepThreeActivity> implements Unbinder {
  private T target;

  public StepThreeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mCashierBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mCashierBack'", TextView.class);
    target.mCashierTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mCashierTitle'", TextView.class);
    target.mCashierTabLayout = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mCashierTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrLayout'", PtrLayout.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCashierBack = null;
    target.mCashierTitle = null;
    target.mCashierTabLayout = null;
    target.mRecyclerView = null;
    target.mPtrLayout = null;

    this.target = null;
  }
}
