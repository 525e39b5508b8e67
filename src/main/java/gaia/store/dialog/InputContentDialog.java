/*
 * A text input dialog anchored to the bottom of the screen. Setters store the title, hint, initial
 * text, input type, line count, length cap, text size, single-line mode and whether empty input is
 * allowed. onCreate applies only the values moved off their -1 or null defaults. Confirm rejects
 * empty text with a toast unless empty input is allowed; otherwise it passes the text to the
 * callback, calls h.b and closes. Each close path calls h.b on the decor view before closing.
 */
package gaia.store.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gaia.store.ToastUtils;
import gaia.util.Callback;
import gaia.util.DisplayUtils;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;

public class InputContentDialog extends BaseDialog {

    @BindView(com.umeng.message.lib.R.id.title)
    TextView mTitle;
    @BindView(2131230834)
    EditText mContent;
    @BindView(2131230793)
    TextView mCancel;
    @BindView(2131230818)
    TextView mConfirm;
    /**
     * When false, confirming with no text shows a toast and keeps the dialog open.
     */
    private boolean allowEmpty;

    /**
     * For these three fields, -1 leaves the layout's own setting.
     */
    private int inputType;
    private int maxLength;
    private int maxLines;

    private String text;
    private String title;
    private String hint;
    /**
     * Applied in sp, with a default of 14.
     */
    private float textSize;
    private Callback<String> resultCallback;
    /**
     * null leaves the layout's setting.
     */
    private Boolean singleLine;

    public InputContentDialog(Context context) {
        super(context, 2131689647);
        allowEmpty = false;
        inputType = -1;
        maxLength = -1;
        maxLines = -1;
        textSize = 14;
    }

    public final InputContentDialog setTextSize(int size) {
        this.textSize = size;
        return this;
    }

    public final InputContentDialog setResultCallback(Callback<String> resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    public final InputContentDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public final InputContentDialog setAllowEmpty(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
        return this;
    }

    final void onConfirmClick() {
        // Only zero length counts as empty, so whitespace such as "  " is accepted.
        if (!allowEmpty && TextUtils.isEmpty(mContent.getText().toString())) {
            ToastUtils.show("请输入内容");
        } else {
            if (resultCallback != null) {
                // The callback receives the text exactly as typed.
                resultCallback.accept(mContent.getText().toString());
            }
            h.b(getWindow().getDecorView());
            // h.b already ran on the line before, so the superclass dismiss avoids running it
            // twice through the override.
            super.dismiss();
        }
    }

    public final InputContentDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public final InputContentDialog setText(String text) {
        this.text = text;
        return this;
    }

    public final InputContentDialog setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public final InputContentDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public final InputContentDialog setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public final InputContentDialog setSingleLine(boolean singleLine) {
        this.singleLine = Boolean.valueOf(singleLine);
        return this;
    }

    // 以下为其他调用处使用的同义方法

    public final InputContentDialog title(String title) {
        return setTitle(title);
    }

    public final InputContentDialog setTitleText(String title) {
        return setTitle(title);
    }

    public final InputContentDialog hint(String hint) {
        return setHint(hint);
    }

    public final InputContentDialog maxLength(int maxLength) {
        return setMaxLength(maxLength);
    }

    public final InputContentDialog onConfirm(Callback<String> resultCallback) {
        return setResultCallback(resultCallback);
    }

    public final InputContentDialog setOnConfirmListener(Callback<String> resultCallback) {
        return setResultCallback(resultCallback);
    }

    @Override
    public void dismiss() {
        h.b(getWindow().getDecorView());
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361918);
        // Bottom gravity, full screen width and a height that wraps its content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(DisplayUtils.getScreenWidth(), -2);
        getWindow().setSoftInputMode(37);
        ButterKnife.bind(this);
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setText(title);
        }
        mContent.setHint(hint);
        mContent.setText(text);
        mContent.addTextChangedListener(new TextChangeListener().setCallback(new InputSelectAllListener(this)));
        if (inputType != -1) {
            mContent.setInputType(inputType);
        }
        if (singleLine != null) {
            // Applied only after setSingleLine was called.
            mContent.setSingleLine(singleLine.booleanValue());
        }
        if (maxLines != -1) {
            // setLines fixes the height at exactly this many lines.
            mContent.setLines(maxLines);
        }
        if (maxLength != -1) {
            // Replaces any filters from the layout with a single length filter.
            mContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (!TextUtils.isEmpty(null)) {
            mCancel.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            mConfirm.setText(null);
        }
        // Both buttons are throttled and delegate through listener classes that hold this dialog.
        mCancel.setOnClickListener(new ThrottledClickListener().setCallback(new InputDismissListener(this)));
        mConfirm.setOnClickListener(new ThrottledClickListener().setCallback(new InputConfirmListener(this)));
    }
}
