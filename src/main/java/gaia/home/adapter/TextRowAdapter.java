/*
 * Shows one row with a left label and a right value in a vlayout RecyclerView, configured through
 * setters for texts, colour, height, arrow and background. setLeftText, setRightText and
 * setRightHint store the value and, once a row has been bound, also push it into the last bound
 * holder's TextView at once; the other setters only take effect on the next bind. onBindViewHolder
 * records the holder, then applies height, minimum height, left text, right colour, hint, text,
 * arrow, the two click handlers and the background in that order.
 */
package gaia.home.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gaia.store.R;
import gaia.util.UiUtils;

/**
 * 通用文本列表行适配器
 *
 * 用于显示左边/右边的文本内容的列表行.
 * 支持设置左边/右边文本内容、右边文本颜色及背景色, 也支持单独设置右边文本点击事件.
 */
public final class TextRowAdapter extends com.alibaba.android.vlayout.a_2.a_3<RecyclerView.ViewHolder> {

    /**
     * Read only when the layout helper is created, so setTopMargin must come before that.
     */
    private int topMargin;
    /**
     * Used as the background of the whole row whenever leftBackgroundRes is -1.
     */
    private int leftBackgroundColor = -1;
    /**
     * -1 means no resource, which selects leftBackgroundColor in onBindViewHolder.
     */
    private int leftBackgroundRes = -1;
    private int rightTextColor = UiUtils.getColor(2131034167);
    /**
     * Written into the row's layout-params height on every bind, overriding the inflated height.
     */
    private int rowHeight = UiUtils.getDimenPixelSize(2131099823);
    /**
     * Off by default; when true the right TextView gets a drawable in its right slot.
     */
    private boolean showRightArrow;
    private CharSequence leftText;
    private CharSequence rightText;
    private CharSequence rightHint;
    private kotlin.jvm.functions.Function0<kotlin.Unit> onRightClickListener;
    /**
     * Null leaves the view's minimum height as it is when binding.
     */
    private Integer minHeight;
    /**
     * Last holder given to onBindViewHolder, kept so the text setters can update the visible row
     * without a rebind; null before the first bind.
     */
    private RecyclerView.ViewHolder holder;

    @Override
    public final com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.l linearLayoutHelper = new com.alibaba.android.vlayout.a.l();
        linearLayoutHelper.setMarginTop(topMargin);
        linearLayoutHelper.setMarginBottom(0);
        linearLayoutHelper.setBgColor(-1);
        return linearLayoutHelper;
    }

    public final int getTopMargin() {
        return topMargin;
    }

    public final int getRightTextColor() {
        return rightTextColor;
    }

    public final int getRowHeight() {
        return rowHeight;
    }

    public final boolean getShowRightArrow() {
        return showRightArrow;
    }

    public final CharSequence getLeftText() {
        return leftText;
    }

    public final CharSequence getRightHint() {
        return rightHint;
    }

    public final void setLeftBackgroundColor(int value) {
        leftBackgroundColor = value;
    }

    public final int getLeftBackgroundColor() {
        return leftBackgroundColor;
    }

    public final void setOnRightClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        onRightClickListener = function0;
    }

    public final void setLeftText(CharSequence charSequence) {
        leftText = charSequence;

        // Before any bind only the field changes; onBindViewHolder applies it later.
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                TextView textView = (TextView) itemView.findViewById(R.id.tvLeft);
                if (textView != null) textView.setText(leftText);
            }
        }
    }

    public final void setMinHeight(Integer num) {
        minHeight = num;
    }

    public final Integer getMinHeight() {
        return minHeight;
    }

    public final void setShowRightArrow(boolean bl) {
        showRightArrow = bl;
    }

    public final CharSequence getRightText() {
        return rightText;
    }

    public final void setRightTextColor(int i) {
        rightTextColor = i;
    }

    public final void setRightText(CharSequence charSequence) {
        rightText = charSequence;

        // Same live update as setLeftText, targeting the right TextView.
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                TextView textView = (TextView) itemView.findViewById(R.id.tvRight);
                if (textView != null) textView.setText(rightText);
            }
        }
    }

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnRightClickListener() {
        return onRightClickListener;
    }

    public final void setTopMargin(int value) {
        topMargin = value;
    }

    /**
     * The hint is what the right TextView shows while its text is empty.
     */
    public final void setRightHint(CharSequence charSequence) {
        rightHint = charSequence;

        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                TextView textView = (TextView) itemView.findViewById(R.id.tvRight);
                if (textView != null) textView.setHint(rightHint);
            }
        }
    }

    /**
     * Takes effect on the next bind, not on an already shown row.
     */
    public final void setRowHeight(int i) {
        rowHeight = i;
    }

    @Override
    public final int getItemCount() {
        // Always a single row.
        return 1;
    }

    @Override
    public final int getItemViewType(int i) {
        return 1035;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Stored before anything else so later text setters reach this holder; a null holder is
        // stored too and then disables those updates.
        holder = viewHolder;
        {
            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                    if (layoutParams != null) {
                        // Without layout params the inflated height is kept; otherwise the row is
                        // forced to rowHeight.
                        layoutParams.height = rowHeight;
                    }
                }
            }

            Integer num = minHeight;
            // A minimum height set once stays on the view; setting minHeight back to null does not
            // reset it.
            if (num != null) {
                int intValue = num.intValue();
                if (viewHolder != null) {
                    View itemView = viewHolder.itemView;
                    if (itemView != null) {
                        itemView.setMinimumHeight(intValue);
                    }
                }
            }

            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    TextView textView = (TextView) itemView.findViewById(R.id.tvLeft);
                    if (textView != null) {
                        textView.setText(leftText);
                    }
                }
            }

            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    TextView textView = (TextView) itemView.findViewById(R.id.tvRight);
                    // Colour is set on every bind so a changed rightTextColor shows after a
                    // rebind.
                    if (textView != null) textView.setTextColor(rightTextColor);
                }
            }

            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    TextView textView = (TextView) itemView.findViewById(R.id.tvRight);
                    if (textView != null)
                        textView.setHint(rightHint);
                }
            }

            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    TextView textView = (TextView) itemView.findViewById(R.id.tvRight);
                    if (textView != null)
                        textView.setText(rightText);
                }
            }

            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    TextView textView = (TextView) itemView.findViewById(R.id.tvRight);
                    if (textView != null) {
                        // Slots are left, top, right, bottom; with showRightArrow false all four
                        // are null, which also clears an arrow from an earlier bind.
                        Drawable[] drawableArr = new Drawable[4];
                        drawableArr[0] = null;
                        drawableArr[1] = null;
                        drawableArr[2] = showRightArrow ? android.support.constraint.a.a.h.a(2131165375, new float[0]) : null;
                        drawableArr[3] = null;

                        textView.setCompoundDrawables(drawableArr[0], drawableArr[1], drawableArr[2], drawableArr[3]);
                    }
                }
            }

            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    TextView textView = (TextView) itemView.findViewById(R.id.tvRight);
                    // A new CallbackInvoker for this adapter replaces the right text's handler on
                    // each bind.
                    if (textView != null)
                        UiUtils.setDebouncedClickListener(textView, 0L, new CallbackInvoker(this), 1);
                }
            }

            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    TextView textView = (TextView) itemView.findViewById(R.id.tvLeft);
                    // The left text also gets a handler, a NoOpCallback for this adapter.
                    if (textView != null)
                        UiUtils.setDebouncedClickListener(textView, 0L, new NoOpCallback(this), 1);
                }
            }

            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    // A background resource, when set, wins over the colour.
                    if (leftBackgroundRes != -1) itemView.setBackgroundResource(leftBackgroundRes);
                    else itemView.setBackgroundColor(leftBackgroundColor);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching; RecyclerView adds the view itself.
        return new PlaceholderViewHolder(viewGroup, LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null).inflate(2131361853, viewGroup, false));
    }
}
