/*
 * Fills the screen-level view fields of an EvaluationActivity from its content view and clears
 * them on unbind. The constructor resolves five views by ID, most given as raw numbers, and casts
 * each to its field's type. unbind nulls the fields and then drops the target, so a repeated
 * unbind throws.
 */
package gaia.logistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class EvaluationActivity_ViewBinding<T extends EvaluationActivity> implements Unbinder {
  private T target;

  public EvaluationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mCashierBack = Utils.findRequiredViewAsType(source, 2131230766, "field 'mCashierBack'", ImageView.class);
    target.cancelBack = Utils.findRequiredViewAsType(source, 2131230794, "field 'cancelBack'", ImageView.class);
    // Only the title's ID comes from an R class rather than a literal number.
    target.mCashierTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mCashierTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131231005, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, 2131231001, "field 'mPtrLayout'", PtrLayout.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mCashierBack = null;
    target.cancelBack = null;
    target.mCashierTitle = null;
    target.mRecyclerView = null;
    target.mPtrLayout = null;

    this.target = null;
  }
}
