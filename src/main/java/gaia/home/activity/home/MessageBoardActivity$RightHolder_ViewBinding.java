/*
 * Assigns the time, image and content views found in source to a
 * MessageBoardActivity.RightHolder's fields, using the same ids as the left row. unbind nulls all
 * three fields and then the target, so a repeated unbind throws IllegalStateException instead of
 * clearing the fields again.
 */
package gaia.home.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.umeng.message.lib.R;

public class MessageBoardActivity$RightHolder_ViewBinding<T extends MessageBoardActivity.RightHolder> implements Unbinder {
  private T target;

  public MessageBoardActivity$RightHolder_ViewBinding(T target, View source) {
    this.target = target;
    target.mTime = butterknife.a.a_2.a(source, R.id.time, "field 'mTime'", TextView.class);
    target.mImg = butterknife.a.a_2.a(source, 2131230911, "field 'mImg'", ImageView.class);
    target.mContent = butterknife.a.a_2.a(source, 2131230834, "field 'mContent'", TextView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTime = null;
    target.mImg = null;
    target.mContent = null;
    this.target = null;
  }
}
