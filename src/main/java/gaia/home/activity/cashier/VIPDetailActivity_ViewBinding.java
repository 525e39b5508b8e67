/*
 * Binds VIPDetailActivity's eight view fields. The constructor finds each required view under
 * source by id and casts it to the field's type, and unbind clears them all.
 * Utils.findRequiredViewAsType throws an exception naming the field when a view is missing or has
 * the wrong type, so a layout change shows up when the binding is created.
 */
package gaia.home.activity.cashier;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class VIPDetailActivity_ViewBinding<T extends VIPDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private T target;

  public VIPDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.cancelBack = Utils.findRequiredViewAsType(source, R.id.cancelBack, "field 'cancelBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'ptrLayout'", PtrLayout.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.cancelBack = null;
    target.title = null;
    target.menu = null;
    target.recyclerView = null;
    target.ptrLayout = null;
    target.btnLeft = null;
    target.btnRight = null;

    // Dropping the reference means this binder no longer keeps the activity reachable.
    this.target = null;
  }
}
