/*
 * Finds the seven views that MessageBoardActivity declares with @BindView in source and assigns
 * them to its fields. The ids here repeat the ones in those annotations, so changing an id in one
 * place means changing it in the other. unbind sets every field and the target back to null, and a
 * second call throws IllegalStateException because the null target shows the bindings were already
 * cleared.
 */
package gaia.home.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.umeng.message.lib.R;

public class MessageBoardActivity_ViewBinding<T extends MessageBoardActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards.
   */
  private T target;

  public MessageBoardActivity_ViewBinding(T target, View source) {
    this.target = target;
    target.mBack = butterknife.a.a_2.a(source, 2131230766, "field 'mBack'", ImageView.class);
    target.cancelBack = butterknife.a.a_2.a(source, 2131230794, "field 'cancelBack'", ImageView.class);
    target.mTitle = butterknife.a.a_2.a(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLinearLayout = butterknife.a.a_2.a(source, 2131230931, "field 'mLinearLayout'", LinearLayout.class);
    target.mRecyclerView = butterknife.a.a_2.a(source, 2131231005, "field 'mRecyclerView'", RecyclerView.class);
    target.mContent = butterknife.a.a_2.a(source, 2131230834, "field 'mContent'", EditText.class);
    target.mSend = butterknife.a.a_2.a(source, 2131231059, "field 'mSend'", TextView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mBack = null;
    target.cancelBack = null;
    target.mTitle = null;
    target.mLinearLayout = null;
    target.mRecyclerView = null;
    target.mContent = null;
    target.mSend = null;
    this.target = null;
  }
}
