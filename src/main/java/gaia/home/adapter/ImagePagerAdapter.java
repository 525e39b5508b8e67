/*
 * Pager adapter that shows one full-size ImageView per item, loading each item's string form as an
 * image URL. Pages are created in instantiateItem and removed in destroyItem. The ImageView itself
 * is the page key, and isViewFromObject checks it by identity. Each page gets a debounced click
 * handler that forwards its position to the optional click listener.
 */
package gaia.home.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import gaia.store.ImageLoader;
import gaia.util.UiUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePagerAdapter extends PagerAdapter {

    public ImagePagerAdapter() {
        super();
    }

    public final Function1<Integer, Unit> getClickListener() {
        return (Function1<Integer, Unit>) clickListener;
    }

    public final void setClickListener(Function1<? super Integer, Unit> listener) {
        clickListener = listener;
    }

    public final void setItems (List<? extends Object> items) {
        this.items = items;
    }

    @Override
    public final void destroyItem (ViewGroup container, int position, Object object) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(object, "object");
        // The object is the ImageView that instantiateItem returned for this page.
        container.removeView((ImageView) object);
    }

    @Override
    public final int getCount () {
        List<? extends Object> list = this.items;
        // A null item list counts as zero pages.
        return list != null?list.size():0;
    }

    @Override
    public final Object instantiateItem (ViewGroup container, final int position) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        ImageView imageView = new ImageView(container.getContext());
        container.addView((View)imageView);
        // A new view has layout params only after addView, so the size is set after adding; -1
        // (MATCH_PARENT) on both axes fills the pager.
        imageView.getLayoutParams().height = -1;
        imageView.getLayoutParams().width = -1;
        List<? extends Object> list = this.items;
        // String.valueOf turns a non-string item into its toString text and a null item into the
        // text "null".
        String url = String.valueOf(list != null ? list.get(position) : null);
        int flag = 1;
        ImageLoader.load(url, (ImageView)imageView, flag);
        // The handler stores this page's position, for example 2, and passes that same number to
        // the listener on every click.
        UiUtils.setDebouncedClickListener((View)imageView, 0L, (Function0) new ImageClickAction(this, position), 1);
        return imageView;
    }

    @Override
    public final boolean isViewFromObject (View view, Object object) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(object, "object");
        // Identity comparison works because instantiateItem returns the exact view it added to the
        // container.
        return view == object;
    }

    private Function1<? super Integer, Unit> clickListener;
    private List<? extends Object> items;
}
