/*
 * ButterKnife binder for the permission screen itself: it assigns the back button, title, tab
 * layout, recycler view and pull-to-refresh layout from the given root view, using the same ids as
 * the activity's @BindView annotations, and unbind sets them to null. Each lookup throws if its
 * view is absent or has another type.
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

public class StaffPermissionManagerActivity_ViewBinding<T extends StaffPermissionManagerActivity> implements Unbinder {
  private T target;

  public StaffPermissionManagerActivity_ViewBinding(T target, View view) {
    this.target = target;

    target.mCashierBack = Utils.findRequiredViewAsType(view, 2131230766, "field 'mCashierBack'", ImageView.class);
    // The title id comes from the imported R class, not from a numeric literal.
    target.mCashierTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mCashierTitle'", TextView.class);
    target.mCashierTabLayout = Utils.findRequiredViewAsType(view, 2131230943, "field 'mCashierTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(view, 2131231005, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(view, 2131231001, "field 'mPtrLayout'", PtrLayout.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // Only one unbind is allowed; the target is cleared after it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCashierBack = null;
    target.mCashierTitle = null;
    target.mCashierTabLayout = null;
    target.mRecyclerView = null;
    target.mPtrLayout = null;

    this.target = null;
  }
}
