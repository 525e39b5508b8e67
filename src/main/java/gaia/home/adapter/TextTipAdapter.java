/*
 * Shows at most one row: a centered white text button inside a padded FrameLayout, present only
 * while text is non-null. Builder-style setters configure the text, click callback, layout choice
 * and item height. onCreateLayoutHelper and onCreateViewHolder read those fields, so later changes
 * reach only helpers and holders created afterwards. updateText changes the text on a live adapter
 * and reports the matching insert, remove or change.
 */
package gaia.home.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import gaia.store.R;
import gaia.util.Callback;
import gaia.util.DisplayUtils;
import gaia.util.ThrottledClickListener;

public final class TextTipAdapter extends DelegateAdapter.Adapter {
    /**
     * Passed to a.g when singleLayout is false.
     */
    private int spanCount = 2;

    /**
     * Set by useSingleLayout; it picks which helper onCreateLayoutHelper returns.
     */
    private boolean singleLayout;

    private int paddingLeft = DisplayUtils.getDimenPixelSize(R.dimen.dimens_32px);
    private int paddingTop = DisplayUtils.getDimenPixelSize(R.dimen.dimens_72px);
    private int paddingRight = DisplayUtils.getDimenPixelSize(R.dimen.dimens_32px);
    /**
     * Width of the inner text; no setter changes it.
     */
    private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int paddingBottom = DisplayUtils.getDimenPixelSize(R.dimen.dimens_72px);
    private int itemHeight = DisplayUtils.getDimenPixelSize(R.dimen.dimens_200px);
    private int backgroundColor = DisplayUtils.getColor(R.color.transparent);

    private String text;

    /**
     * Attached only when a holder is created, so it must be set before the first holder exists.
     */
    private Callback<View> clickListener;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Read whenever the helper is created, so useSingleLayout must come before that.
        return singleLayout ? new com.alibaba.android.vlayout.a.j()
                : new com.alibaba.android.vlayout.a.g(spanCount, 0, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout rootView = new FrameLayout(parent.getContext());

        // The root is as wide as the screen, not the parent, and as tall as its padded content.
        rootView.setLayoutParams(new VirtualLayoutManager.LayoutParams(
                DisplayUtils.getScreenWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        rootView.setBackgroundColor(backgroundColor);

        TextView text = new TextView(parent.getContext());
        // Text is set here and again on every bind, so updateText reaches existing holders.
        text.setText(this.text);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundResource(R.drawable.shape_btn1);
        text.setPadding(DisplayUtils.getDimenPixelSize(R.dimen.dimens_32px), 0,
                DisplayUtils.getDimenPixelSize(R.dimen.dimens_32px), 0);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getInteger2(R.integer.text_size_overall));
        // The listener is attached only when h.c on clickListener returns true.
        if (android.support.constraint.a.a.h.c(clickListener)) {
            text.setOnClickListener(new ThrottledClickListener().setCallback(clickListener));
        }

        // itemWidth by itemHeight, centered; setItemHeight affects only holders created after it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        params.gravity = Gravity.CENTER;
        rootView.addView(text, params);

        return new TextViewHolder(this, rootView);
    }

    @Override
    public int getItemViewType(int position) {
        return 1020;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) ((FrameLayout) holder.itemView).getChildAt(0)).setText(text);
    }

    @Override
    public int getItemCount() {
        // Only null hides the row; an empty string still gives one row.
        return text == null ? 0 : 1;
    }

    public TextTipAdapter setClickListener(Callback<View> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public TextTipAdapter setText(String text) {
        this.text = text;
        return this;
    }

    // Same as setText, the name the builder-style callers use.
    public TextTipAdapter withText(String text) {
        return setText(text);
    }

    /**
     * A row that stays is reported as changed; a row that comes or goes with a null text is
     * reported as inserted or removed.
     */
    public void updateText(String text) {
        // The count is taken before the text changes so both states can be compared: "a" to null
        // gives 1 > 0, so the row is removed; null to "x" gives 0 < 1, so it is inserted; "a" to
        // "b" gives 1 == 1, so it is reported as changed.
        int before = getItemCount();
        this.text = text;
        if (before == getItemCount()) {
            notifyItemRangeChanged(0, 1);
        } else if (before > getItemCount()) {
            notifyItemRemoved(0);
        } else {
            notifyItemInserted(0);
        }
    }

    /**
     * Must be called before the layout helper is created.
     */
    public TextTipAdapter useSingleLayout() {
        singleLayout = true;
        return this;
    }

    public TextTipAdapter setItemHeight(int height) {
        this.itemHeight = height;
        return this;
    }
}
