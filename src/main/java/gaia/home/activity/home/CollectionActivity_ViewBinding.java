/*
 * Fills CollectionActivity's six @BindView fields from source, including the hint bar and its
 * delete icon, using the same ids as the annotations. The constructor keeps the target for unbind,
 * which nulls each view field and then the target.
 */
package gaia.home.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class CollectionActivity_ViewBinding<T extends CollectionActivity> implements Unbinder {
  private T target;

  public CollectionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = butterknife.a.a_2.a(source, 2131230766, "field 'back'", ImageView.class);
    target.title = butterknife.a.a_2.a(source, R.id.title, "field 'title'", TextView.class);
    target.reminder = butterknife.a.a_2.a(source, 2131231011, "field 'reminder'", RelativeLayout.class);
    target.delete = butterknife.a.a_2.a(source, 2131230849, "field 'delete'", ImageView.class);
    target.recyclerView = butterknife.a.a_2.a(source, 2131231005, "field 'recyclerView'", RecyclerView.class);
    target.ptrLayout = butterknife.a.a_2.a(source, 2131231001, "field 'ptrLayout'", PtrLayout.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: the target is null after the first call, so a second call
    // throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.title = null;
    target.reminder = null;
    target.delete = null;
    target.recyclerView = null;
    target.ptrLayout = null;

    this.target = null;
  }
}
