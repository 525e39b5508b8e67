/*
 * Finds the five toolbar and list views of the add-staff screen by id in a source view and stores
 * them in the activity's fields, then nulls them on unbind.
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

public class AddStaffActivity_ViewBinding<T extends AddStaffActivity> implements Unbinder {
  private T target;

  /**
   * Each lookup is required, so a layout missing any of these ids or holding a view of another
   * type fails here rather than later.
   */
  public AddStaffActivity_ViewBinding(T target, View source) {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCashierBack = null;
    target.mCashierTitle = null;
    target.mCashierTabLayout = null;
    target.mRecyclerView = null;
    target.mPtrLayout = null;

    // Dropping the target last lets the null check above reject a repeated unbind.
    this.target = null;
  }
}
