/*
 * A one-item sub-adapter for a vlayout DelegateAdapter that shows a placeholder message, with an
 * optional image and button, when a list has nothing else to show. Its item count is the visible
 * field (0 or 1). showEmpty and hideEmpty flip that field and notify position 0, and so do their
 * aliases. The setters only store values and return this for chaining. Those values reach the
 * EmptyHolder when a holder is created or bound. A change made while the item is already showing
 * appears only on the next bind, because showEmpty notifies only when the state flips.
 */
package gaia.store.adapter;

import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.a.i;

import gaia.store.holder.EmptyHolder;
import gaia.util.DisplayUtils;
import gaia.util.SpanBuilder;

/**
 * 描述 当物品列表为空时显示的一个提示消息条目
 */

public final class EmptyAdapter extends DelegateAdapter.Adapter {

    /**
     * Handed to the holder together with buttonText in setButton on both create and bind.
     */
    private View.OnClickListener clickListener;
    private CharSequence emptyText;
    private CharSequence buttonText;
    private float width;
    private float ratio;
    private int imageRes;

    private float spacing = Float.NaN;
    // 条目数量：0 隐藏，1 显示
    private int visible = 0;
    /**
     * Item height, top padding and line spacing of the text; -1 keeps the holder's own.
     */
    private int height = -1;
    private int paddingTop = -1;
    private float lineSpacingAdd = -1;
    /**
     * Read only when lineSpacingAdd is not -1; the two values are always passed together.
     */
    private float lineSpacingMult = 1f;

    /**
     * The flag only decides whether the default message text is built. The visible field still
     * starts at 0, so the item stays hidden until showEmpty or an alias runs.
     */
    public EmptyAdapter(boolean visible) {
        this.width = DisplayUtils.getDimenPixelSize(2131099803);
        this.ratio = 1f;
        if (visible) {
            this.emptyText = SpanBuilder.with(" ")
                    .image(h.a(2131165376, new float[0]))
                    .append("\n\n暂时没有此类消息哦~~")
                    .textSize((float) DisplayUtils.getInteger(2131296266))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .build();
        }
    }


    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        i layoutHelper = new i(1);
        layoutHelper.setAspectRatio(spacing);
        return layoutHelper;
    }

    public final EmptyAdapter setSize(float width, float ratio) {
        this.width = width;
        this.ratio = 1f;
        return this;
    }

    public final EmptyAdapter setImageRes(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    public final EmptyAdapter setEmptyText(CharSequence text) {
        this.emptyText = text;
        return this;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final EmptyAdapter setButtonText(CharSequence text) {
        this.buttonText = text;
        return this;
    }

    /**
     * Notifies only on a change from 0 to 1, so repeated calls do nothing. It signals a change of
     * position 0 rather than an insertion.
     */
    public final void showEmpty() {
        if (visible != 1) {
            visible = 1;
            notifyItemRangeChanged(0, 1);
        }
    }

    /**
     * Mirrors showEmpty: it notifies only when the state goes from 1 to 0.
     */
    public final void hideEmpty() {
        if (visible != 0) {
            visible = 0;
            notifyItemRangeChanged(0, 1);
        }
    }

    @Override
    public final int getItemCount() {
        // The count is the visible flag itself, so 0 removes the item and 1 shows it.
        return visible;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position reports the same type, so one holder kind serves the single item.
        return 1000;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Layout overrides are applied before the content. Hint and extra are always cleared to
        // null, so recycled holders lose any earlier values.
        applyLayout((EmptyHolder) holder);
        ((EmptyHolder) holder)
                .setText(emptyText)
                .setButton(buttonText, clickListener)
                .setHint(null)
                .setExtra(null)
                .setImageSize(width, ratio)
                .setImage(imageRes);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new holder is filled with the same values that bind sets. Bind repeats them because
        // the fields may change after creation.
        return new EmptyHolder(parent.getContext(), parent)
                .setText(emptyText)
                .setButton(buttonText, clickListener)
                .setHint(null)
                .setExtra(null)
                .setImageSize(width, ratio)
                .setImage(imageRes);
    }

    /**
     * Takes effect only in onBindViewHolder, through applyLayout, and not at holder creation.
     */
    public final EmptyAdapter setHeight(int height) {
        this.height = height;
        return this;
    }

    public final EmptyAdapter setPadding(int paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }

    public final EmptyAdapter setLineSpacing(float add, float mult) {
        this.lineSpacingAdd = add;
        this.lineSpacingMult = mult;
        return this;
    }

    public final CharSequence getButtonText() {
        return buttonText;
    }

    /**
     * Each override is applied only when it differs from its -1 sentinel. Values are written onto
     * the view, so setting a field back to -1 later leaves the earlier height, padding or spacing
     * on a reused holder.
     */
    private void applyLayout(EmptyHolder holder) {
        if (height != -1) {
            // Writes into the item view's existing layout params instead of replacing them.
            holder.itemView.getLayoutParams().height = height;
        }
        if (paddingTop != -1) {
            holder.setEmptyPaddingTop(paddingTop);
        }
        if (lineSpacingAdd != -1) {
            holder.setLineSpacing(lineSpacingAdd, lineSpacingMult);
        }
    }

    // 以下为其他调用处使用的同义方法

    public final EmptyAdapter setText(CharSequence text) {
        return setEmptyText(text);
    }

    public final EmptyAdapter text(CharSequence text) {
        return setEmptyText(text);
    }

    public final EmptyAdapter padding(int paddingTop) {
        return setPadding(paddingTop);
    }

    /**
     * The int add is widened to float before it is stored.
     */
    public final EmptyAdapter lineSpacing(int add, float mult) {
        return setLineSpacing(add, mult);
    }

    /**
     * Forwards to setSize with the same arguments.
     */
    public final EmptyAdapter setMargin(int width, float ratio) {
        return setSize(width, ratio);
    }

    public final void show() {
        showEmpty();
    }

    /**
     * Shows the item (callers add the adapter and then call this).
     */
    public final void refresh() {
        // Like show, it only shows the item and does not rebind when the item is already visible.
        showEmpty();
    }

    public final void hide() {
        hideEmpty();
    }
}
