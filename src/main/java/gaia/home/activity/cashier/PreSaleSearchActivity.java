/*
 * Runs the pre-sale basket search screen. The search button and the paging listener both lead to
 * searchProducts, which sends a PreSaleSearchRequest carrying the activity, a keyword and a page
 * number; pageIndex, keyword, the list adapter and the paging helper are exposed through getters
 * and setters so those helper objects can read and update them. animateAddToCart flies a new icon
 * along a curve from a tapped view to the count badge, and updateCountBadge recomputes that badge
 * from locally stored sale records. Views are looked up once and then cached by id in
 * findCachedView, and onDestroy stops the last fly animation.
 */
package gaia.home.activity.cashier;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;
import gaia.home.bean.ColorStandard;
import gaia.home.bean.ProductDetail;
import gaia.home.bean.SaleData;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.widget.ClearIconEditText;
import gaia.util.DisplayUtils;
import gaia.util.ThrottledClickListener;
import gaia.util.UiUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PreSaleSearchActivity extends BaseActivity {
    /**
     * List adapter that result rows are added to; it stays null until onCreate assigns it.
     */
    private DelegateAdapter layoutHelper;
    /**
     * Last page that loaded, counted from 1. searchProducts resets it to 0 when a new search asks
     * for page 1.
     */
    private int pageIndex = 1;
    /**
     * Starts as an empty string rather than null; it is read and written only through getKeyword
     * and setKeyword.
     */
    private String keyword = "";
    private LoadMore loadMoreHelper;
    /**
     * Holds the most recent fly animation. Each animateAddToCart call replaces it, and onDestroy
     * stops whichever one it holds.
     */
    private ValueAnimator animator;
    /**
     * Created lazily by findCachedView; it maps boxed view ids to the views found for them.
     */
    private HashMap viewCache;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131361876);
        h.b((Activity) this);
        ((ImageView) this.findCachedView(R.id.back1)).setVisibility(View.VISIBLE);
        UiUtils.setDebouncedClickListener((ImageView) this.findCachedView(R.id.back1), 0L, new PreSaleSearchFinishAction(this), 1);
        ((ClearIconEditText) this.findCachedView(R.id.keyword)).setHint("请输入商品货号、名称搜索");
        this.layoutHelper = h.a((RecyclerView) this.findCachedView(R.id.recyclerView));
        // The paging helper is bound to the same RecyclerView as the adapter, with
        // PreSaleSearchLoadMoreListener as its callback.
        this.loadMoreHelper = LoadMore.with((RecyclerView) this.findCachedView(R.id.recyclerView), new PreSaleSearchLoadMoreListener(this)).showError();
        ((TextView) this.findCachedView(R.id.search)).setOnClickListener((new ThrottledClickListener()).setCallback(new PreSaleSearchClick(this)));
    }

    @Override
    protected final void onDestroy() {
        // Listeners are removed before cancel because cancel notifies them (onAnimationCancel and
        // onAnimationEnd), which would otherwise run PreSaleSearchAnimationListener and the update
        // listener against a destroyed activity.
        if (this.animator != null) {
            ValueAnimator valueAnimator = this.animator;
            valueAnimator.removeAllUpdateListeners();
        }

        if (this.animator != null) {
            ValueAnimator valueAnimator = this.animator;
            valueAnimator.removeAllListeners();
        }

        if (this.animator != null) {
            ValueAnimator valueAnimator = this.animator;
            valueAnimator.cancel();
        }

        super.onDestroy();
    }

    @Override
    public final String getPageName() {
        return "预售篮查询";
    }

    public final DelegateAdapter getLayoutHelper() {
        return this.layoutHelper;
    }

    public void setPageIndex(int pageIndex){
        this.pageIndex = pageIndex;
    }

    public int getPageIndex(){
        return this.pageIndex;
    }

    public LoadMore getLoadMoreHelper(){
        return loadMoreHelper;
    }

    public String getKeyword(){
        return keyword;
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    // Flies a small image from the tapped view along a curve to the badge.
    public final void animateAddToCart(View iv) {
        // Each call adds a new square ImageView to the FrameLayout, with both sides taken from the
        // same dimension resource.
        ImageView addImage = new ImageView((Context) this);
        addImage.setImageResource(2131165309);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) UiUtils.getDimension2(2131099812),(int) UiUtils.getDimension2(2131099812));
        addImage.setLayoutParams(layoutParams);
        ((FrameLayout) this.findCachedView(R.id.fl)).addView(addImage);
        int[] viewLocation = new int[2];
        // Both locations are window coordinates, so the start point and the target share one frame
        // of reference.
        iv.getLocationInWindow(viewLocation);
        int[] target = new int[2];
        ((TextView) this.findCachedView(R.id.red)).getLocationInWindow(target);
        // The integer division runs before the shift, so the start x is four fifths of the way
        // across the view. For example, width 100 gives 100/5 = 20, and 20 << 2 = 80, so x = left
        // + 80. The start y is the vertical middle, so height 60 gives y = top + 30.
        float extraStart = (float) (viewLocation[0] + (iv.getWidth() / 5 << 2));
        float extraEnd = viewLocation[1] + iv.getHeight() / 2;
        float endX = (float) target[0];
        float endY = (float) target[1];
        Path path = new Path();
        path.moveTo(extraStart, extraEnd);
        // The control point sits at the target's x and the start's y, so the icon moves mostly
        // sideways first and then bends into the badge's top-left corner.
        path.quadTo(endX, extraEnd, endX, endY);
        float[] points = new float[2];
        PathMeasure measure = new PathMeasure(path, false);
        // The animator counts distance along the path, from 0 to its full length. The update
        // listener receives measure, points and the icon, and turns each distance into a position.
        this.animator = ValueAnimator.ofFloat(0.0F, measure.getLength());
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Together with the linear interpolator set below, this gives 500 ms at constant speed
            // along the curve.
            valueAnimator.setDuration(500L);
        }

        valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.setInterpolator((TimeInterpolator) (new LinearInterpolator()));
        }

        valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.addUpdateListener(new PathFlyAnimatorListenerCopy(measure, points, addImage));
        }

        valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.start();
        }

        valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.addListener(new PreSaleSearchAnimationListener(this));
        }

    }

    /**
     * A request for page 1 (a new search) resets pageIndex to 0, so a retry after it fails asks for
     * page 1 again.
     */
    public static final void searchProducts(PreSaleSearchActivity activity, String keyword, int pageIndex) {
        if (pageIndex == 1) {
            activity.pageIndex = 0;
        }
        // The keyword and page are taken from the arguments, not from the fields.
        ApiClient.sendRequest(new PreSaleSearchRequest(activity, keyword, pageIndex));
    }

    // Sums the quantities of the stored sale items and shows the total on the badge.
    public static final void updateCountBadge(PreSaleSearchActivity activity) {
        // Reads the stored sale records for the key "2". A null or empty list leaves the total at
        // 0.
        List<SaleData> list = SaleData.Companion.queryDb("2");
        // Each record's colorStandard.num is added, and a record with no detail or no
        // colorStandard adds 0. For example, nums 2, 0 and 3 give a badge of 5. A total of 0 sets
        // the badge to INVISIBLE (4), which keeps its space; any other total sets VISIBLE (0). The
        // text is set in both cases.
        int countBadge = 0;
        if (list != null) {
            if (!list.isEmpty()) {
                Iterable items = (Iterable) list;
                int sum = 0;
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    ColorStandard color;
                    int num;
                    SaleData data = (SaleData) element;

                    ProductDetail detail = data.getSaleData();
                    num = detail !=null && (color = detail.colorStandard) != null ? color.num : 0;
                    sum += num;
                }
                countBadge = sum;
            }
        }

        ((TextView) activity.findCachedView(R.id.red)).setVisibility(countBadge > 0 ? 0 : 4);
        ((TextView) activity.findCachedView(R.id.red)).setText(String.valueOf(countBadge));
    }

    /**
     * Calls findViewById only on a cache miss. An id that is not found is stored as null, so the
     * next call searches for it again. The cache is never cleared, so this assumes the content
     * view is not replaced.
     */
    public final View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
