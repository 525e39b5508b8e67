/*
 * Assigns the back icon, title, RecyclerView and PtrLayout of the registration screen to
 * RegInfoActivity's fields when built from the activity and its root view. It throws if any view
 * is missing or of another class. The title id comes from the library R class, the same constant
 * RegInfoActivity's @BindView uses. unbind clears the four fields and then the target, so a second
 * call throws IllegalStateException.
 */
package gaia.home.activity.login;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class RegInfoActivity_ViewBinding<T extends RegInfoActivity> implements Unbinder {
  private T target;

  public RegInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mCashierBack = Utils.findRequiredViewAsType(source, 2131230766, "field 'mCashierBack'", ImageView.class);
    target.mCashierTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mCashierTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131231005, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, 2131231001, "field 'mPtrLayout'", PtrLayout.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCashierBack = null;
    target.mCashierTitle = null;
    target.mRecyclerView = null;
    target.mPtrLayout = null;

    this.target = null;
  }
}
