/*
 * Shows a single row holding a TabLayout built from a list of tab titles, or no row at all,
 * depending on a check of that list. setTabs stores the list and asks row 0 to rebind. The bind
 * rebuilds the tabs only when the list object differs from the one the holder last built, so
 * changing the same list in place and calling setTabs again does not rebuild. The selection
 * listener is attached only when a holder is created.
 */
package gaia.home.adapter;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import gaia.util.DisplayUtils;
import gaia.util.TabCallbackListener;

import java.util.List;

public final class TabAdapter2 extends com.alibaba.android.vlayout.a_2.a_3 {


    private List<CharSequence> tabs;

    /**
     * Read once, when TabHolder's constructor runs; it must be set before the row is first
     * created, because changing it later does not reach an existing holder.
     */
    TabCallbackListener tabSelectedListener;

    public TabAdapter2 setTabSelectedListener(TabCallbackListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
        return this;
    }

    public void setTabs(List<CharSequence> tabs) {
        this.tabs = tabs;
        // Only row 0 is notified, since the adapter has at most one row.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        return android.support.constraint.a.a.h.b(tabs) ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1017;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TabHolder tabHolder = (TabHolder) holder;
        // Identity comparison: rebinding the same list object keeps the existing tabs and their
        // selection, and a different object clears and re-adds them all.
        if (tabs != tabHolder.tabs) {
            tabHolder.tabs = tabs;
            tabHolder.tabLayout.removeAllTabs();

            // The tabs are added only when this check on the list passes; otherwise the layout
            // stays empty after removeAllTabs.
            if (android.support.constraint.a.a.h.c(tabs)) {
                for (CharSequence name : tabs) {
                    tabHolder.tabLayout.addTab(tabHolder.tabLayout.newTab().setText(name));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabHolder(parent);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.i layoutHelper = new com.alibaba.android.vlayout.a.i(1);
        layoutHelper.setAutoExpand(false);
        layoutHelper.setBgColor(Color.WHITE);
        layoutHelper.setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792));
        layoutHelper.setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792));

        return layoutHelper;
    }

    /**
     * Inner, non-static class, so the constructor can read the adapter's tabSelectedListener.
     */
    final class TabHolder extends RecyclerView.ViewHolder {
        List<CharSequence> tabs;
        /**
         * This initializer runs after super has set itemView, and it requires the inflated root to
         * be a ConstraintLayout whose first child is the TabLayout.
         */
        TabLayout tabLayout = (TabLayout) ((ConstraintLayout) itemView).getChildAt(0);

        public TabHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(2131361881, parent, false));
            tabLayout.setTabTextColors(DisplayUtils.getColor(2131034179), DisplayUtils.getColor(2131034181));
            tabLayout.setSelectedTabIndicatorColor(DisplayUtils.getColor(2131034181));
            tabLayout.setSelectedTabIndicatorHeight(DisplayUtils.getDimenPixelSize(2131099816));
            tabLayout.getLayoutParams().height = DisplayUtils.getDimenPixelSize(2131099821);
            // Added once for the holder's lifetime; rebinding does not add it again, so selection
            // events are not duplicated.
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }

    }
}
