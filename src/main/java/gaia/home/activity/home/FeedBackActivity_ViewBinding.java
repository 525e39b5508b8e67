/*
 * Assigns FeedBackActivity's five @BindView fields from its content view and sets them back to
 * null on unbind. The ids match the activity's annotations one for one. Binding happens once, in
 * the constructor, and unbind may run only once.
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

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity>
    implements Unbinder {
  /**
   * Null after unbind; this is what the null check there relies on.
   */
  private T target;

  public FeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks the id or the view has
    // another class.
    target.mCashierBack = Utils.findRequiredViewAsType(source, 2131230766, "field 'mCashierBack'",
        ImageView.class);
    target.mCashierTitle = Utils.findRequiredViewAsType(source, R.id.title,
        "field 'mCashierTitle'", TextView.class);
    target.mCashierTabLayout = Utils.findRequiredViewAsType(source, 2131230943,
        "field 'mCashierTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131231005,
        "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, 2131231001, "field 'mPtrLayout'",
        PtrLayout.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // Guards against a second release; the first call cleared target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCashierBack = null;
    target.mCashierTitle = null;
    target.mCashierTabLayout = null;
    target.mRecyclerView = null;
    target.mPtrLayout = null;

    // Dropping the reference lets the activity be released independently of this binding.
    this.target = null;
  }
}
