/*
 * Looks up six views inside the given root view by id and stores each one in a field of a
 * ConfirmSuccessActivity. unbind later sets those same fields back to null. All binding happens in
 * the constructor. unbind may run only once, because it also clears the stored target and a second
 * call then throws.
 */
package gaia.home.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class ConfirmSuccessActivity_ViewBinding<T extends ConfirmSuccessActivity>
    implements Unbinder {
  /**
   * Kept only so that unbind can reach the bound fields; a null value means the bindings have
   * already been released.
   */
  private T target;

  public ConfirmSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has a different
    // class, and the quoted text names the field in that error, so each id here must exist in the
    // activity's layout.
    target.mCashierBack = Utils.findRequiredViewAsType(source, 2131230766, "field 'mCashierBack'",
        ImageView.class);
    target.cancelBack = Utils.findRequiredViewAsType(source, 2131230794, "field 'cancelBack'",
        ImageView.class);
    target.mCashierTitle = Utils.findRequiredViewAsType(source, R.id.title,
        "field 'mCashierTitle'", TextView.class);
    target.mCashierTabLayout = Utils.findRequiredViewAsType(source, 2131230943,
        "field 'mCashierTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131231005,
        "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, 2131231001, "field 'mPtrLayout'", PtrLayout.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCashierBack = null;
    target.cancelBack = null;
    target.mCashierTitle = null;
    target.mCashierTabLayout = null;
    target.mRecyclerView = null;
    target.mPtrLayout = null;

    // Clearing the reference makes any later unbind call fail at the null check above instead of
    // clearing the fields again.
    this.target = null;
  }
}
