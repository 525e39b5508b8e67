/*
 * Key listener that reports every key event as handled, so the dialog ignores keys, Back included;
 * UpdateDialog uses the shared INSTANCE.
 */
package gaia.store.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class KeyBlocker implements DialogInterface.OnKeyListener {
    public static final KeyBlocker INSTANCE = new KeyBlocker();

    KeyBlocker() {
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return true;
    }
}
