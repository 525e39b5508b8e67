/*
 * Bottom-anchored password dialog with an on-screen keypad. onCreate sizes the window, binds
 * PasswordCompleteAction to the password field and fills the recycler view with a KeypadAdapter
 * over twelve keys. KeyPressAction edits the field, and at six characters the completion action
 * calls onComplete and dismisses.
 */
package gaia.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import gaia.store.R;
import gaia.store.dialog.BaseDialog;
import gaia.store.widget.PasswordInputView;
import gaia.util.DisplayUtils;
import gaia.util.UiUtils;

public final class PasswordDialog extends BaseDialog {

    /**
     * Receives the six-character password. It may be null, in which case the dialog still
     * dismisses on completion without reporting the text.
     */
    private kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onComplete;

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> getOnComplete() {
        return (kotlin.jvm.functions.Function1<String, kotlin.Unit>) this.onComplete;
    }

    public final void setOnComplete(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> consumer) {
        this.onComplete = consumer;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password_keyboard);
        Window window1 = getWindow();
        // Gravity 80 is Gravity.BOTTOM and -2 is WRAP_CONTENT, so the window sits at the bottom,
        // spans the screen width and is as tall as its content.
        if (window1 != null)
            window1.setGravity(80);
        Window window2 = getWindow();
        if (window2 != null)
            window2.setLayout(DisplayUtils.getScreenWidth(), -2);

        UiUtils.addOnTextChanged((PasswordInputView) this.findViewById(R.id.password), (c.b.a.b_2) new PasswordCompleteAction(this));
        // Keys are listed in keypad order: 1 to 9, a blank, 0, then del. KeyPressAction looks keys
        // up by position, so reordering this array changes what each key does.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "del"};
        com.alibaba.android.vlayout.DelegateAdapter delegateAdapter = android.support.constraint.a.a.h.a((RecyclerView) findViewById(R.id.recyclerView));
        delegateAdapter.addAdapter((com.alibaba.android.vlayout.a_2.a_3) new KeypadAdapter(this, keys));
    }

    public PasswordDialog(Context context) {
        super(context, R.style.AlphaDialog);
        c.b.b.h.b(context, "context");
    }
}
