/*
 * Wires the category screen's five views into the activity's fields and clears them again. The
 * constructor looks up each view by id as a required view of the expected type, so a missing or
 * differently typed view fails at bind time rather than leaving a null field. unbind nulls its own
 * target before every bound field, so a second call throws instead of silently repeating.
 */
package gaia.home.activity.entry;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class CategoryInfoActivity_ViewBinding<T extends CategoryInfoActivity>
    implements Unbinder {

  private T target;

  public CategoryInfoActivity_ViewBinding(T target, View view) {
    this.target = target;
    target.mCashierBack = Utils.findRequiredViewAsType(view, 2131230766,
        "field 'mCashierBack'", ImageView.class);
    target.mCashierTitle = Utils.findRequiredViewAsType(view, R.id.title,
        "field 'mCashierTitle'", TextView.class);
    target.mCashierTabLayout = Utils.findRequiredViewAsType(view, 2131230943,
        "field 'mCashierTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(view, 2131231005,
        "field 'mRecyclerView'", RecyclerView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(view, 2131231001,
        "field 'ptrLayout'", PtrLayout.class);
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
    target.ptrLayout = null;
  }
}
