/*
 * Connects the store-info screen's back control, title, tab bar, list and pull-to-refresh layout
 * to the activity's fields. The back control is bound as a TextView, matching the field the
 * activity later sets text and color on. Each lookup is required and type-checked. unbind clears
 * its target before the fields, so calling it twice throws.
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

public class StepOneActivity_ViewBinding<T extends StepOneActivity>
    implements Unbinder {

  private T target;

  public StepOneActivity_ViewBinding(T target, View view) {
    this.target = target;
    target.mCashierBack = Utils.findRequiredViewAsType(view, 2131230766,
        "field 'mCashierBack'", TextView.class);
    target.mCashierTitle = Utils.findRequiredViewAsType(view, R.id.title,
        "field 'mCashierTitle'", TextView.class);
    target.mCashierTabLayout = Utils.findRequiredViewAsType(view, 2131230943,
        "field 'mCashierTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(view, 2131231005,
        "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(view, 2131231001,
        "field 'mPtrLayout'", PtrLayout.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mCashierBack = null;
    target.mCashierTitle = null;
    target.mCashierTabLayout = null;
    target.mRecyclerView = null;
    target.mPtrLayout = null;
  }
}
