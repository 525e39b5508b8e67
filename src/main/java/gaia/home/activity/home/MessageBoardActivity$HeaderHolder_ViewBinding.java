/*
 * Finds the five product header views by id in source and assigns them to a
 * MessageBoardActivity.HeaderHolder's fields, then clears them on unbind. Each binding can be
 * unbound only once: a second unbind throws IllegalStateException because target is already null.
 */
package gaia.home.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

public class MessageBoardActivity$HeaderHolder_ViewBinding<T extends MessageBoardActivity.HeaderHolder> implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the bindings as cleared.
   */
  private T target;

  public MessageBoardActivity$HeaderHolder_ViewBinding(T target, View source) {
    this.target = target;
    target.mName = butterknife.a.a_2.a(source, 2131230958, "field 'mName'", TextView.class);
    target.mPrice = butterknife.a.a_2.a(source, 2131230996, "field 'mPrice'", TextView.class);
    target.mMoney = butterknife.a.a_2.a(source, 2131230956, "field 'mMoney'", TextView.class);
    target.mCycle = butterknife.a.a_2.a(source, 2131230842, "field 'mCycle'", TextView.class);
    target.mImg = butterknife.a.a_2.a(source, 2131230911, "field 'mImg'", ImageView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mName = null;
    target.mPrice = null;
    target.mMoney = null;
    target.mCycle = null;
    target.mImg = null;
    this.target = null;
  }
}
