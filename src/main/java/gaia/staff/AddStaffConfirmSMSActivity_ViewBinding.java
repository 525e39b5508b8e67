/*
 * Connects the code-entry screen's back icon, title, tab strip, list and pull-to-refresh layout to
 * the activity's fields, looking each up by id in the given source view, and clears them on
 * unbind.
 */
package gaia.staff;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class AddStaffConfirmSMSActivity_ViewBinding<T extends AddStaffConfirmSMSActivity> implements Unbinder {
  private T target;

  /**
   * Binding runs in the constructor, so the source view must already contain the inflated layout;
   * a missing id or wrong view type throws here.
   */
  public AddStaffConfirmSMSActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mCashierBack = Utils.findRequiredViewAsType(source, 2131230766, "field 'mCashierBack'", ImageView.class);
    target.mCashierTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mCashierTitle'", TextView.class);
    target.mCashierTabLayout = Utils.findRequiredViewAsType(source, 2131230943, "field 'mCashierTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131231005, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, 2131231001, "field 'mPtrLayout'", PtrLayout.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // Guards against unbinding twice; target is only nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCashierBack = null;
    target.mCashierTitle = null;
    target.mCashierTabLayout = null;
    target.mRecyclerView = null;
    target.mPtrLayout = null;

    this.target = null;
  }
}
