/*
 * Holder for an empty-state row that fills its parent and shows a message with an optional picture
 * above it, plus optional left, right and top texts. init builds the default message with
 * KeyboardResizer and sets a top padding, and the chainable setters then replace parts of this.
 * Each text setter hides its view when given null or empty text. setImage reads the size stored by
 * setImageSize, so call setImageSize first for it to take effect.
 */
package gaia.store.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.a.a.h;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;

public class EmptyHolder extends RecyclerView.ViewHolder {

    private CharSequence text;
    private float imageWidth;
    /**
     * Used only when imageWidth is above 0.
     */
    private float imageRatio = 1f;

    @BindView(gaia.store.R.id.empty_txt)
    public TextView mEmpty;
    @BindView(gaia.store.R.id.empty_text_left)
    public TextView mLeft;
    @BindView(gaia.store.R.id.empty_text_right)
    public TextView mRight;
    @BindView(gaia.store.R.id.empty_text_top)
    public TextView mTop;

    public EmptyHolder(Context context, ViewGroup group) {
        super(LayoutInflater.from(context).inflate(2131361924, group, false));
        ButterKnife.bind(this, this.itemView);
        // init writes to mEmpty, so the views must be bound before it runs.
        init();
    }

    public void init() {
        // 设置空页面提示
        text = KeyboardResizer.from(" ")
                .append(h.a(2131165376, new float[]{0.0f, 0.0f, DisplayUtils.getSize(2131296296), DisplayUtils.getSize(2131296296)}))
                .append("\n").append("\n").append("暂时没有此类消息哦~~")
                .setFontSize((float) DisplayUtils.getSize(2131296266))
                .setForegroundColor(DisplayUtils.getColor(2131034179))
                .create();
        // The row matches its parent in both directions, so the message sits in a full-size area.
        ViewGroup.LayoutParams view_params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.itemView.setLayoutParams(view_params);
        this.mEmpty.setText(text);
        setEmptyPaddingTop(DisplayUtils.getPixelSize(2131099801));
    }

    public final EmptyHolder setLineSpacing(float add, float mult) {
        mEmpty.setLineSpacing(add, mult);
        return this;
    }

    public final EmptyHolder setEmptyText(CharSequence charSequence) {
        this.text = charSequence;
        mEmpty.setText(charSequence);
        // TextUtils.isEmpty treats null and "" alike: either one hides the view, though the text
        // is still set.
        mEmpty.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
        return this;
    }

    public final EmptyHolder setEmptyPaddingTop(int i) {
        mEmpty.setPadding(0, i, 0, 0);
        return this;
    }

    public final EmptyHolder setLeftText(CharSequence charSequence) {
        mLeft.setText(charSequence);
        mLeft.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
        return this;
    }

    public final EmptyHolder setRightText(CharSequence charSequence) {
        // Visibility is set before the text here; the result is the same as in the other setters.
        mRight.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
        mRight.setText(charSequence);
        return this;
    }

    public final EmptyHolder setTopAction(CharSequence charSequence, View.OnClickListener onClickListener) {
        mTop.setText(charSequence);
        mTop.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
        // The listener is attached even when the text is empty and the view hidden.
        mTop.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Size of the picture set by setImage: width in px, height = width * ratio.
     */
    public final EmptyHolder setImageSize(float width, float ratio) {
        this.imageWidth = width;
        this.imageRatio = ratio;
        return this;
    }

    /**
     * Puts the drawable above the text. Only app resource ids (0x7f......) name a drawable; any
     * other value (0, or a size some callers hand over) leaves no picture.
     */
    public final EmptyHolder setImage(int res) {
        Drawable drawable = null;
        // The shift keeps the top byte: 0x7f080012 >>> 24 is 0x7f, while 0 gives 0 and no drawable
        // is loaded.
        if ((res >>> 24) == 0x7f) {
            drawable = ContextCompat.getDrawable(itemView.getContext(), res);
        }
        if (drawable != null) {
            // After setImageSize(120, 0.5f) the bounds are 120 by 60 px (Math.round(120 * 0.5));
            // with no width set, the drawable's intrinsic size is used.
            int width = imageWidth > 0 ? Math.round(imageWidth) : drawable.getIntrinsicWidth();
            int height = imageWidth > 0 ? Math.round(imageWidth * imageRatio) : drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, width, height);
        }
        // A null drawable removes any picture previously set above the text.
        mEmpty.setCompoundDrawables(null, drawable, null, null);
        return this;
    }

    // 以下为其他调用处使用的同义方法

    public final EmptyHolder setText(CharSequence charSequence) {
        return setEmptyText(charSequence);
    }

    public final EmptyHolder setButton(CharSequence charSequence, View.OnClickListener onClickListener) {
        return setTopAction(charSequence, onClickListener);
    }

    public final EmptyHolder setHint(CharSequence charSequence) {
        return setLeftText(charSequence);
    }

    public final EmptyHolder setExtra(CharSequence charSequence) {
        return setRightText(charSequence);
    }
}
