/*
 * Holder for one UltraViewPager banner. The constructor inflates the layout and sets horizontal,
 * gapless, infinitely looping auto-scroll with an indicator; setRatio passes the aspect ratio to
 * the pager. The padding setters keep all four sides in fields because View.setPadding takes all
 * four at once. bindImages builds a new ImagePagerAdapter from the list and the stored page
 * listener, so the listener must be set before binding to reach the pager adapter.
 */
package gaia.home.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tmall.ultraviewpager.UltraViewPager;
import gaia.store.R;
import gaia.util.DisplayUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BannerViewHolder2 extends RecyclerView.ViewHolder {
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private Function1<? super Integer, Unit> pageListener;
    private float ratio;

    /**
     * The layout is inflated with attachToRoot false, so the recycler view, not the parent,
     * attaches the item view.
     */
    public BannerViewHolder2(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null).inflate(2131361983, viewGroup, false));
        ((UltraViewPager) this.itemView.findViewById(R.id.banner)).setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        ((UltraViewPager) this.itemView.findViewById(R.id.banner)).setHGap(0);
        ((UltraViewPager) this.itemView.findViewById(R.id.banner)).setScrollMargin(0, 0);
        ((UltraViewPager) this.itemView.findViewById(R.id.banner)).setInfiniteLoop(true);
        ((UltraViewPager) this.itemView.findViewById(R.id.banner)).setAutoScroll(5000);
        ((UltraViewPager) this.itemView.findViewById(R.id.banner)).initIndicator().setFocusResId(2131165319).setNormalResId(2131165320).setGravity(81).setIndicatorPadding(DisplayUtils.getDimenPixelSize(2131099797)).setMargin(0, 0, 0, DisplayUtils.getDimenPixelSize(2131099803)).build();
    }

    public final void setRatio(float f) {
        this.ratio = f;
        ((UltraViewPager) this.itemView.findViewById(R.id.banner)).setRatio(this.ratio);
    }

    public final void setPaddingLeft(int i) {
        this.paddingLeft = i;
        // Each padding setter re-applies all four stored sides, so calling them one after another,
        // as BannerAdapter does, ends with the combined values.
        this.itemView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
    }

    public final void setPageListener(Function1<? super Integer, Unit> listener) {
        this.pageListener = listener;
    }

    public final void setPaddingTop(int i) {
        this.paddingTop = i;
        this.itemView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
    }

    public final void setPaddingRight(int i) {
        this.paddingRight = i;
        this.itemView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
    }

    public final void setPaddingBottom(int i) {
        this.paddingBottom = i;
        this.itemView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
    }

    public final void bindImages(List<? extends Object> list) {
        // A null list is rejected by Kotlin's parameter check, reported under the name imageUrls.
        Intrinsics.checkParameterIsNotNull(list, "imageUrls");
        UltraViewPager ultraViewPager = (UltraViewPager) this.itemView.findViewById(R.id.banner);
        // A new pager adapter on each bind replaces the previous one, so the pager shows the
        // latest list and the listener stored at that moment.
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter();
        imagePagerAdapter.setItems(list);
        imagePagerAdapter.setClickListener(this.pageListener);
        ultraViewPager.setAdapter((PagerAdapter) imagePagerAdapter);
    }
}
