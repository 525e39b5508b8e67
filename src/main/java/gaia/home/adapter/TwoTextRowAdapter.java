/*
 * Single-row vlayout adapter that shows a label on the left and a value on the right, in one white
 * horizontal strip built in code. Chainable setters store the two texts and the section settings.
 * onCreateViewHolder builds the strip with child 0 as the left TextView and child 1 as the right
 * one, and onBindViewHolder relies on that order to fill them.
 */
package gaia.home.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import gaia.util.DisplayUtils;

public final class TwoTextRowAdapter extends DelegateAdapter.Adapter {

    /**
     * The value goes to the layout helper's setBgColor, so it acts as a color int for the section;
     * the default of 0 is fully transparent.
     */
    public final TwoTextRowAdapter setStartOffset(int offset) {
        startOffset = offset;
        return this;
    }

    public final TwoTextRowAdapter setLeftText(CharSequence leftText) {
        this.leftText = leftText;
        return this;
    }

    /**
     * Becomes the section's bottom padding when the helper is created.
     */
    public final TwoTextRowAdapter setSpacing(int value) {
        spacing = value;
        return this;
    }

    public final TwoTextRowAdapter setRightText(CharSequence rightText) {
        this.rightText = rightText;
        return this;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // Both values are read once here, so a later change does not reach a helper that already
        // exists.
        helper.setBgColor(startOffset);
        helper.setPaddingBottom(spacing);
        return helper;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // A constant view type, distinct from the 1039 and 1040 used by the two image adapters.
        return 1007;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // The casts assume the view built by onCreateViewHolder: a LinearLayout whose first child
       // is the left text and whose second child is the right text.
       LinearLayout wrapper = (LinearLayout) holder.itemView;
       TextView leftView = (TextView) wrapper.getChildAt(0);
       TextView rightView = (TextView) wrapper.getChildAt(1);
       leftView.setText(leftText);
       rightView.setText(rightText);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LinearLayout wrapper = new LinearLayout(parent.getContext());
        wrapper.setOrientation(LinearLayout.HORIZONTAL);
        // Fills the width at a fixed height from a dimension resource; only the left and right
        // sides get padding.
        wrapper.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.getDimenPixelSize(2131099825)));
        wrapper.setPadding(
                DisplayUtils.getDimenPixelSize(2131099792),
                0,
                DisplayUtils.getDimenPixelSize(2131099792),
                0
        );
        // The strip itself is white, while the section background behind it comes from
        // startOffset.
        wrapper.setBackgroundColor(Color.WHITE);
        TextView leftView = new TextView(parent.getContext());
        // The left text wraps its width, so the right text, set to MATCH_PARENT, takes the rest of
        // the row.
        leftView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        // Unit 2 is sp. The left and right texts use different size and color resources.
        leftView.setTextSize(2, DisplayUtils.getInteger2(2131296266));
        leftView.setTextColor(DisplayUtils.getColor(2131034179));
        TextView rightView = new TextView(parent.getContext());
        rightView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Right-aligned and vertically centred, so the value ends at the row's right padding.
        rightView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        rightView.setTextSize(2, DisplayUtils.getInteger2(2131296265));
        rightView.setTextColor(DisplayUtils.getColor(2131034172));
        wrapper.addView(leftView);
        wrapper.addView(rightView);
        return new TwoTextRowViewHolder(this, wrapper);
    }

    private CharSequence rightText;
    private CharSequence leftText;
    private int spacing = DisplayUtils.getDimenPixelSize(2131099803);
    private int startOffset = 0;
}
