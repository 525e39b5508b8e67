/*
 * vlayout sub-adapter that lays out an array of texts in a three-column grid, one TextView per
 * text. Item views are bare TextViews created by the holder. Each bind sets their gravity, layout
 * params, line spacing and text. setTexts returns the adapter so the call can be chained when the
 * adapter is built.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import gaia.util.DisplayUtils;

public final class TextListAdapter2 extends DelegateAdapter.Adapter
{
    @Override
    public final LayoutHelper onCreateLayoutHelper()
    {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setBgColor(-1);
        // The background color and bottom margin apply to the whole grid block, not to each cell.
        gridLayoutHelper.setMarginBottom(DisplayUtils.getDimenPixelSize(2131099787));
        return (LayoutHelper)gridLayoutHelper;
    }

    @Override
    public final int getItemCount()
    {
        return android.support.constraint.a.a.h.b(texts)?0:texts.length;
    }

    @Override
    public final int getItemViewType(int position) {
        return 1029;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextViewHolder textHolder = (TextViewHolder) holder;
        // The position indexes straight into texts, so the array must not be swapped for a shorter
        // one without notifying the adapter.
        CharSequence text = texts[position];
        TextView textView = (TextView) textHolder.itemView;
        textView.setGravity(17);
        // Layout params are set on every bind because the holder creates the TextView without any;
        // width -1 fills the grid cell, and the height comes from a dimension resource.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, DisplayUtils.getDimenPixelSize(2131099831)));
        textView.setLineSpacing((float)DisplayUtils.getDimenPixelSize(2131099793), 1.0F);
        textView.setText(text);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new TextViewHolder(group);
    }

    /**
     * Stores the varargs array as given, so setTexts("a", "b", "c") yields three cells in one row.
     */
    public final TextListAdapter2 setTexts(CharSequence ... texts) {
        this.texts = texts;
        return this;
    }

    private CharSequence[] texts;

    /**
     * Inner holder whose item view is a plain TextView built from the parent's context.
     */
    final class TextViewHolder extends RecyclerView.ViewHolder {
        public TextViewHolder(ViewGroup group) {
            super(new TextView(group.getContext()));
        }
    }

}
