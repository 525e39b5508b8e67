/*
 * Vlayout section adapter that shows one row per ProductStandards entry: the entry's colour name
 * above a nested grid of its colour standards. setStandards supplies the list, getItemCount
 * follows its size, onCreateViewHolder inflates a ColorGroupViewHolder, and onBindViewHolder gives
 * each row's nested RecyclerView a grid layout and a fresh SkuStatAdapter using the same span
 * count. The section itself is a one-column grid with horizontal padding, bottom padding and a
 * bottom margin taken from dimension resources.
 */
package gaia.home.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import gaia.home.bean.ColorStandard;
import gaia.home.bean.ProductStandards;
import gaia.store.R;
import gaia.util.UiUtils;

import java.util.List;

public final class ColorStandardAdapter4 extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Column count for each nested grid; the default 5 is replaced by the constructor value, which
     * is also passed to SkuStatAdapter.
     */
    private int spanCount = 5;
    private List<? extends ProductStandards> standards;

    public ColorStandardAdapter4(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Stores the list without notifying, so the caller has to refresh the adapter before new rows
     * appear.
     */
    public final void setStandards(List<? extends ProductStandards> standards) {
        this.standards = standards;
    }

    @Override
    public int getItemCount() {
        List<? extends ProductStandards> standards = this.standards;
        // A null list counts as zero rows.
        return standards != null ? standards.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one view type, so any recycled ColorGroupViewHolder can be rebound to any
        // position.
        return 1019;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<ColorStandard> colorStandards = null;
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                TextView nameView = (TextView) itemView.findViewById(R.id.name);
                List<? extends ProductStandards> standards = this.standards;
                String colorName = null;
                ProductStandards standard;
                if (standards != null) {
                    standard = standards.get(position);
                    if (standard != null) {
                        colorName = standard.colorName;
                    }
                }

                // A null list or entry leaves colorName null, which clears the label instead of
                // keeping text from a recycled row.
                nameView.setText((CharSequence) colorName);
                ((RecyclerView) itemView.findViewById(R.id.recyclerView))
                        .setLayoutManager((RecyclerView.LayoutManager) (new GridLayoutManager(itemView.getContext(), this.spanCount)));
                RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
                // A new layout manager and SkuStatAdapter are set on every bind, so a recycled row
                // replaces the previous entry's grid with this position's colour standards.
                SkuStatAdapter statAdapter = new SkuStatAdapter(this.spanCount);
                List<? extends ProductStandards> itemStandards = this.standards;
                if (itemStandards != null) {
                    ProductStandards itemStandard = itemStandards.get(position);
                    if (itemStandard != null) {
                        colorStandards = itemStandard.colorStandards;
                    }
                }
                // Passed as null when the list or the entry at this position is null.
                statAdapter.setItems(colorStandards);
                recyclerView.setAdapter((RecyclerView.Adapter) statAdapter);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent.
        View view = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(2131361857, parent, false);
        return (RecyclerView.ViewHolder) (new ColorGroupViewHolder(parent, view));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One column stacks the groups vertically; left and right padding share one dimension,
        // bottom padding and bottom margin share another.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(1);
        layoutHelper.setBgColor(-1);
        layoutHelper.setPaddingLeft(UiUtils.getDimenPixelSize(2131099792));
        layoutHelper.setPaddingRight(UiUtils.getDimenPixelSize(2131099792));
        layoutHelper.setPaddingBottom(UiUtils.getDimenPixelSize(2131099803));
        layoutHelper.setMarginBottom(UiUtils.getDimenPixelSize(2131099803));
        return (LayoutHelper) layoutHelper;
    }
}
