/*
 * Finds the dialog's message TextView by id when constructed and clears it on unbind. A second
 * unbind throws IllegalStateException, because the first one nulls the target.
 */
package gaia.store.http;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gaia.store.R;

public class NetworkLoadingDialog_ViewBinding<T extends NetworkLoadingDialog> implements Unbinder {
  private T target;

  public NetworkLoadingDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvLoadingMessage = Utils.findRequiredViewAsType(source, R.id.tv_loading_message, "field 'mTvLoadingMessage'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLoadingMessage = null;

    this.target = null;
  }
}
