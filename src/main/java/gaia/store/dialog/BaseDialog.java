/*
 * Base class for every dialog here: each subclass passes its theme resource id straight to the
 * Dialog constructor.
 */
package gaia.store.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 所有弹窗的基类，主题由子类给出。
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
