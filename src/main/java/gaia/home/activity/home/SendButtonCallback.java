/*
 * Keeps the send button enabled only while the typed text is non-empty.
 */
package gaia.home.activity.home;

import android.text.TextUtils;

import gaia.util.Callback;

final class SendButtonCallback implements Callback {
    private final MessageBoardActivity activity;

    SendButtonCallback(MessageBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] txt) {
        // Expects a String[] whose first element is the current text. Null or "" disables the
        // button, while "a" enables it.
        activity.mSend.setEnabled(!TextUtils.isEmpty(((String[]) txt)[0]));
    }
}
