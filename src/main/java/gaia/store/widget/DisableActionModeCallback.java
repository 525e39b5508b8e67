/*
 * Selection action-mode callback whose onCreateActionMode returns false, which cancels the action
 * mode. As a result, selecting or long-pressing text shows no cut, copy or paste menu. The
 * constructor ignores its argument.
 */
package gaia.store.widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/***
 * 禁用长按action菜单
 */
final class DisableActionModeCallback implements ActionMode.Callback {
  DisableActionModeCallback(DisableShowInputAndActionEditText editText) {

  }

  @Override
  public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
    return false;
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return false;
  }

  @Override
  public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    return false;
  }

  @Override
  public final void onDestroyActionMode(ActionMode mode) {
  }
}
