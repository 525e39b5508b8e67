/*
 * Butter Knife binding for VIPHomeActivity. The constructor finds each annotated view in the given
 * root and assigns it to the activity's package-visible fields, and unbind clears them.
 */
package gaia.home.activity.cashier;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class VIPHomeActivity_ViewBinding<T extends VIPHomeActivity> implements Unbinder {
  private T target;

  public VIPHomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has another type, and names the
    // field in its message.
    target.back = Utils.findRequiredViewAsType(source, gaia.store.R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, gaia.store.R.id.menu, "field 'menu'", TabLayout.class);
    target.search = Utils.findRequiredViewAsType(source, gaia.store.R.id.search, "field 'search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, gaia.store.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, gaia.store.R.id.ptrLayout, "field 'ptrLayout'", PtrLayout.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second call to unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.title = null;
    target.menu = null;
    target.search = null;
    target.recyclerView = null;
    target.ptrLayout = null;

    this.target = null;
  }
}
