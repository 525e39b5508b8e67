/*
 * Handles a press on one keypad key. It looks up the key string by index in the adapter's keys,
 * removes the last character of the dialog's password field for the del key, and appends the
 * pressed view's text for any other key.
 */
package gaia.home.dialog;

import android.widget.TextView;

import gaia.store.R;
import gaia.store.widget.PasswordInputView;

final class KeyPressAction extends c.b.b.i implements c.b.a.a_2 {

    private TextView view;
    private KeypadAdapter adapter;
    private int index;

    KeyPressAction(TextView textView, KeypadAdapter keypadAdapter, int i) {
        super(0);
        this.view = textView;
        this.adapter = keypadAdapter;
        this.index = i;
    }

    @Override
    public final Object a() {
        String str = this.adapter.keys[this.index];
        // Matching on the hash and then checking equals keeps any other string with the same hash
        // from acting as delete; on a mismatch control falls through into the default append.
        switch (str.hashCode()) {
            // 99339 是 "del" 的 hashCode
            case 99339:
                if (str.equals("del")) {
                    int length = ((PasswordInputView) this.adapter.dialog.findViewById(R.id.password)).getText().length();
                    // Deleting only when text is present makes del on an empty field do nothing,
                    // instead of deleting an invalid range.
                    if (length > 0) {
                        ((PasswordInputView) this.adapter.dialog.findViewById(R.id.password)).getText().delete(length - 1, length);
                    }
                    break;
                }
                // 不是删除键时追加按键文字
            default:
                ((PasswordInputView) this.adapter.dialog.findViewById(R.id.password)).getText().append(this.view.getText());
                break;
        }
        return c.i.a;
    }
}
