/*
 * Single-row vlayout adapter that shows one hint line in a TextView built in code, with an icon on
 * its left. The row sits in a one-column grid section with a background color and the same margin
 * on all four sides. setHintText returns the adapter for chaining; its text is applied at bind
 * time and replaces the literal set when the view is created.
 */
package gaia.home.adapter;

import android.support.constraint.a.a.h;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import gaia.util.DisplayUtils;

public final class HintTextAdapter extends DelegateAdapter.Adapter {

    public final HintTextAdapter setHintText(String value) {
        hintText = value;
        return this;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        // A one-column grid is used for its background color and margin support, with one
        // dimension resource applied to all four margins.
        GridLayoutHelper helper = new GridLayoutHelper(1);
        helper.setBgColor(DisplayUtils.getColor(2131034182));
        helper.setMargin(DisplayUtils.getDimenPixelSize(2131099792),
                DisplayUtils.getDimenPixelSize(2131099792),
                DisplayUtils.getDimenPixelSize(2131099792),
                DisplayUtils.getDimenPixelSize(2131099792));
        return helper;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    /**
     * Casts the item view straight to TextView, which holds because onCreateViewHolder builds a
     * bare TextView. A null hintText leaves the view empty.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(hintText);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setCompoundDrawables(h.a(2131165379, new float[0]), null, null, null);
        // Placeholder text that shows until onBindViewHolder applies hintText.
        textView.setText("请选择进入一家店铺");
        textView.setTextColor(ContextCompat.getColor(parent.getContext(), 2131034153));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the integer resource is read as a size in sp.
        textView.setTextSize(2, parent.getResources().getInteger(2131296265));
        // Adds the dimension as extra line spacing and keeps the multiplier at 1.
        textView.setLineSpacing(DisplayUtils.getDimenPixelSize(2131099800), 1f);
        textView.setCompoundDrawablePadding(DisplayUtils.getDimenPixelSize(2131099803));
        return new HintViewHolder(this, textView);
    }

    private String hintText;
}
