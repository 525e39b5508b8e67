/*
 * Applies one keypad press to the activity's mPassword field. The string "del" removes the last
 * character, and any other string is appended.
 */
package gaia.wallet;

import gaia.util.Callback;

final class PasswordKeyClickCallback implements Callback {
    private final PasswordKeypadAdapter adapter;

    PasswordKeyClickCallback(PasswordKeypadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Object[] params) {
        String value = ((String[]) params)[0];
        if ("del".equals(value)) {
            int length = adapter.activity.mPassword.getText().length();
            // On empty text nothing is deleted, which avoids calling delete(-1, 0).
            if (length != 0) {
                adapter.activity.mPassword.getText().delete(length - 1, length);
            }
        } else {
            adapter.activity.mPassword.append(value);
        }
    }
}
