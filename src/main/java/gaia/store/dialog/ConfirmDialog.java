/*
 * A configurable confirmation dialog. Chained setters and their aliases store the title, content,
 * button texts, an optional image, cancelability and callbacks, and onCreate applies them when the
 * dialog is first shown, so later changes are not displayed. An empty string hides the matching
 * view. Confirm runs the confirm callback and closes through the superclass dismiss, which skips
 * the dismiss callback. Any call to this class's dismiss runs the dismiss callback first. The
 * cancel and confirm buttons delegate through ConfirmDismissListener and ConfirmListener.
 */
package gaia.store.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gaia.store.ImageLoader;
import gaia.util.Callback;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.ThrottledClickListener;

/**
 * 描述 确认对话框
 */

public class ConfirmDialog extends BaseDialog {

    @BindView(2131230834)
    TextView mContent;
    @BindView(2131230793)
    TextView mCancel;
    @BindView(2131230818)
    TextView mConfirm;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView mTitle;
    @BindView(2131230911)
    ImageView mImg;

    /**
     * Runs before the dialog closes on confirm.
     */
    private Callback confirmListener;
    /**
     * Runs on every call to the overridden dismiss; setOnLeftClick sets it too.
     */
    private Callback dismissListener;
    private String cancelText;
    private String confirmText;
    /**
     * Defaults to true; disableCancel stores the inverse of its argument.
     */
    private boolean cancelable;
    private String content;
    private String title;
    private String image;
    /**
     * Decides whether image goes through h.a or is loaded as a path.
     */
    private boolean imageIsBitmap;

    /**
     * Default title and button texts; passing an empty string to a setter hides that view.
     */
    public ConfirmDialog(Context context) {
        super(context, 2131689647);
        cancelable = true;
        cancelText = "返回";
        confirmText = "确认";
        title = "提示";
    }

    public final ConfirmDialog setDismissListener(Callback dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public final ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public final ConfirmDialog setImage(String image, boolean... isBitmap) {
        this.image = image;
        // Only the first vararg is read. Example: setImage(path) gives false and setImage(path,
        // true) gives true.
        this.imageIsBitmap = isBitmap != null && isBitmap.length > 0 && isBitmap[0];
        return this;
    }

    public final ConfirmDialog disableCancel(boolean disable) {
        this.cancelable = !disable;
        return this;
    }

    final void onConfirmClick() {
        if (confirmListener != null) {
            confirmListener.accept();
        }
        // super.dismiss is used so the dismiss callback does not also run on confirm.
        super.dismiss();
    }

    public final ConfirmDialog setConfirmListener(Callback confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public final ConfirmDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public final ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public final ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /**
     * Whether back and outside taps close the dialog; read in onCreate.
     */
    public final ConfirmDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    // 以下为其他调用处使用的同义方法；左边按钮即取消按钮，右边按钮即确认按钮

    public final ConfirmDialog title(String title) {
        return setTitle(title);
    }

    public final ConfirmDialog content(String content) {
        return setContent(content);
    }

    public final ConfirmDialog setMessage(String content) {
        return setContent(content);
    }

    public final ConfirmDialog cancelText(String cancelText) {
        return setCancelText(cancelText);
    }

    public final ConfirmDialog setNegativeText(String cancelText) {
        return setCancelText(cancelText);
    }

    public final ConfirmDialog setLeftText(String cancelText) {
        return setCancelText(cancelText);
    }

    public final ConfirmDialog confirmText(String confirmText) {
        return setConfirmText(confirmText);
    }

    public final ConfirmDialog setPositiveText(String confirmText) {
        return setConfirmText(confirmText);
    }

    public final ConfirmDialog setRightText(String confirmText) {
        return setConfirmText(confirmText);
    }

    public final ConfirmDialog onConfirm(Callback confirmListener) {
        return setConfirmListener(confirmListener);
    }

    public final ConfirmDialog setOnConfirmListener(Callback confirmListener) {
        return setConfirmListener(confirmListener);
    }

    public final ConfirmDialog setOnRightClick(Callback confirmListener) {
        return setConfirmListener(confirmListener);
    }

    public final ConfirmDialog setOnLeftClick(Callback dismissListener) {
        return setDismissListener(dismissListener);
    }

    @Override
    public void dismiss() {
        if (dismissListener != null) {
            dismissListener.accept();
        }
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        // When not cancelable, the back key is swallowed. Outside taps are handled separately in
        // onCreate.
        if (cancelable) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361916);
        ButterKnife.bind(this);
        // Width is the screen width minus 48dp on each side. Example: 1080px at density 3 gives
        // 1080 - 288 = 792px. -2 keeps the height wrapping its content.
        getWindow().setLayout(Math.round(DisplayUtils.getScreenWidth() - DisplayUtils.getDensity() * 48 * 2), -2);
        setCanceledOnTouchOutside(cancelable);

        // The content view is only ever hidden here, never set back to visible.
        if (TextUtils.isEmpty(content)) {
            mContent.setVisibility(View.GONE);
        } else {
            mContent.setText(content);
        }

        mCancel.setText(cancelText);
        mCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        mConfirm.setText(confirmText);
        mConfirm.setVisibility(TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE);

        mTitle.setText(title);
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(image)) {
            mImg.setVisibility(View.GONE);
        }  else {
            if (imageIsBitmap) {
                // Passes the image string and a 120dp pixel size to h.a, with a fallback taken
                // from h.decodeBitmap.
                mImg.setImageBitmap(h.a(image, DisplayUtils.dpToPx(120), DisplayUtils.dpToPx(120), h.decodeBitmap(2131492864)));
            } else {
                // The path is rewritten by insertIndexBeforeExtension with the 120dp pixel size
                // before loading.
                ImageLoader.load(CommonUtils.insertIndexBeforeExtension(image, DisplayUtils.dpToPx(120)),
                                        mImg, 0);
            }
        }

        // Both clicks go through ThrottledClickListener, and each listener holds this dialog.
        mCancel.setOnClickListener(new ThrottledClickListener().setCallback(new ConfirmDismissListener(this)));
        mConfirm.setOnClickListener(new ThrottledClickListener().setCallback(new ConfirmListener(this)));
    }
}
