/*
 * Assigns the five @BindView fields of StepTwoActivity from views found under a source view, and
 * clears them again on unbind. The constructor looks each field up by id and fails if a view is
 * missing or has the wrong type. unbind nulls the fields and may run only once per binding.
 */
package gaia.home.activity.entry;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gaia.store.R;

import gaia.store.pulltorefresh.PtrLayout;

public class StepTwoActivity_ViewBinding<T extends StepTwoActivity> implements Unbinder {
  private T target;

  public StepTwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names only appear in the error message when a lookup fails.
    target.cashier_back = Utils.findRequiredViewAsType(source, R.id.back, "field 'cashier_back'", TextView.class);
    target.cashier_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'cashier_title'", TextView.class);
    target.mCashierTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mCashierTabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'ptrLayout'", PtrLayout.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cashier_back = null;
    target.cashier_title = null;
    target.mCashierTabLayout = null;
    target.recyclerView = null;
    target.ptrLayout = null;

    // Dropping the target marks this binding as used, which the check above relies on.
    this.target = null;
  }
}
