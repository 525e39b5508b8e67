/*
 * Flips the eye view's selected state in the registration content holder and switches the password
 * field between plain and masked text to match.
 */
package gaia.home.activity.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import gaia.util.Callback;

final class RegPasswordToggle extends Object implements Callback {
  RegPasswordToggle(RegInfoActivity.ContentHolder holder) {
    super();
    this.holder = holder;
  }

  @Override
  public final void accept(Object... objects) {
    holder.mEye.setSelected(!holder.mEye.isSelected());
    // Selected shows the text through HideReturnsTransformationMethod; unselected masks it with
    // PasswordTransformationMethod.
    holder.mPassword.setTransformationMethod(holder.mEye.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    // Restores the cursor to the end after the transformation is swapped.
    holder.mPassword.setSelection(holder.mPassword.length());
  }

  private final RegInfoActivity.ContentHolder holder;
}
