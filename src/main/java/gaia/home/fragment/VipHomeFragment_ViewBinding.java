/*
 * Butter Knife binding for VipHomeFragment. The constructor fills the seven annotated view fields
 * from the source view by id, and unbind sets the same seven fields back to null and drops the
 * target.
 */
package gaia.home.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import gaia.store.R;

import gaia.store.pulltorefresh.PtrLayout;
import gaia.store.widget.LetterBar;

public class VipHomeFragment_ViewBinding<T extends VipHomeFragment> implements Unbinder {
  private T target;

  public VipHomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the field from the quoted text when the id is
    // missing, rather than leaving the field null.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.cancelBack = Utils.findRequiredViewAsType(source, R.id.cancelBack, "field 'cancelBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'ptrLayout'", PtrLayout.class);
    target.indexLayout = Utils.findRequiredViewAsType(source, R.id.indexLayout, "field 'indexLayout'", LetterBar.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.cancelBack = null;
    target.title = null;
    target.menu = null;
    target.recyclerView = null;
    target.ptrLayout = null;
    target.indexLayout = null;

    // Clearing target last is what makes the check above fire on any later call.
    this.target = null;
  }
}
