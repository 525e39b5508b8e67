/*
 * Handles a press on one key of the withdrawal password keypad. The key's label comes from the
 * adapter's keys array at the stored index. The "del" key removes the last character of the
 * password field. Every other key appends the pressed view's text, so the label array and the
 * shown text are expected to match for typed keys.
 */
package gaia.home.personal;

import android.widget.TextView;

import gaia.store.R;
import gaia.store.widget.PasswordInputView;

final class KeypadClickAction extends c.b.b.i implements c.b.a.a_2 {
    private TextView view;
    private WithdrawKeypadAdapter keys;
    private int keyIndex;

    KeypadClickAction(TextView view, WithdrawKeypadAdapter keys, int keyIndex) {
        super(0);
        this.view = view;
        this.keys = keys;
        this.keyIndex = keyIndex;
    }

    @Override
    public final Object a() {
        // Looks up the key by index, so keyIndex must stay within the adapter's keys array.
        String str = this.keys.keys[this.keyIndex];
        switch (str.hashCode()) {
            case 99339:
                if (str.equals("del")) {
                    int length = ((PasswordInputView) this.keys.activity.findView(R.id.password)).getText().length();
                    // Deleting on an empty field is skipped; with "123" the length is 3 and range
                    // 2 to 3 is removed, leaving "12".
                    if (length > 0) {
                        ((PasswordInputView) this.keys.activity.findView(R.id.password)).getText().delete(length - 1, length);
                    }
                    break;
                }
                // any other key with the same hash falls through and is typed
            default:
                ((PasswordInputView) this.keys.activity.findView(R.id.password)).getText().append(this.view.getText());
                break;
        }
        return c.i.a;
    }
}
