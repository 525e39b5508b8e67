/*
 * vlayout delegate adapter that shows a single banner row. It stores a list of image items, a
 * page-click listener and an aspect ratio, and hands them to a BannerViewHolder2. The ratio and
 * the listener are copied into the holder only when the holder is created, while the items are
 * pushed on each bind, so setRatio and setPageListener must be called before the holder is created
 * to take effect.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BannerAdapter extends DelegateAdapter.Adapter {
    private List<? extends Object> items;
    private Function1<? super Integer, Unit> pageListener;
    private float ratio;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.a.l();
    }

    public final void setRatio(float f) {
        this.ratio = f;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final void setPageListener(Function1<? super Integer, Unit> listener) {
        this.pageListener = listener;
    }

    public final void setItems(List<? extends Object> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Always one row, even before setItems is called.
        return 1;
    }

    @Override
    public final int getItemViewType(int i) {
        return 1004;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BannerViewHolder2 holder = (BannerViewHolder2) viewHolder;
        List<? extends Object> list = this.items;
        // While items is still null the bind does nothing, so the pager keeps whatever adapter it
        // had before.
        if (list != null && holder != null) {
            holder.bindImages(list);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BannerViewHolder2 bannerViewHolder2 = new BannerViewHolder2(viewGroup);
        bannerViewHolder2.setRatio(this.ratio);
        // The four padding calls set the holder's item padding to zero on every side.
        bannerViewHolder2.setPaddingLeft(0);
        bannerViewHolder2.setPaddingTop(0);
        bannerViewHolder2.setPaddingRight(0);
        bannerViewHolder2.setPaddingBottom(0);
        bannerViewHolder2.setPageListener(this.pageListener);
        return bannerViewHolder2;
    }
}
