/*
 * Fills the five @BindView fields of AddFeedbackActivity by looking each one up in source with the
 * same id its annotation names, and clears them again in unbind. The constructor keeps the target
 * so that unbind can null every view field and then the target itself.
 */
package gaia.home.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class AddFeedbackActivity_ViewBinding<T extends AddFeedbackActivity> implements Unbinder {
  private T target;

  public AddFeedbackActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = butterknife.a.a_2.a(source, 2131230766, "field 'back'", ImageView.class);
    target.title = butterknife.a.a_2.a(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = butterknife.a.a_2.a(source, 2131231005, "field 'recyclerView'", RecyclerView.class);
    target.ptrLayout = butterknife.a.a_2.a(source, 2131231001, "field 'ptrLayout'", PtrLayout.class);
    target.menu = butterknife.a.a_2.a(source, 2131230943, "field 'menu'", TabLayout.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call throws IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.title = null;
    target.recyclerView = null;
    target.ptrLayout = null;
    target.menu = null;

    this.target = null;
  }
}
