/*
 * PagerAdapter over a list of image paths. Each page is a new com.a.a.a.d_2 ImageView added to the
 * container, fit-centered and filled through ImageLoader. The view itself is returned as the page
 * key, so isViewFromObject compares by identity and destroyItem removes that same view.
 */
package gaia.gallery.activity;

import android.support.constraint.a.a.h;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import c.b.b.Intrinsics;

import gaia.store.ImageLoader;

import java.util.ArrayList;

public final class PhotoPagerAdapter extends PagerAdapter {


    @Override
    public void destroyItem(ViewGroup container, int position, Object any) {
        Intrinsics.b(container, "container");
        Intrinsics.b(any, "any");
        container.removeView((View) ((ImageView) any));
    }

    @Override
    public int getCount() {
        int count;
        if (h.b(this.images)) {
            count = 0;
        } else {
            count = this.images.size();
        }

        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object any) {
        Intrinsics.b(view, "view");
        Intrinsics.b(any, "any");
        boolean same = view == any;
        return same;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.b(container, "container");
        // A new view is made for each page; nothing is reused, and destroyItem removes the old
        // one.
        com.a.a.a.d_2 photoView = new com.a.a.a.d_2(container.getContext());
        container.addView((View) photoView);
        // Layout params exist only after addView, which is why the sizing follows it.
        photoView.getLayoutParams().height = -1;
        photoView.getLayoutParams().width = -1;

        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The position indexes images directly, so it must stay below the count getCount reported.
        ImageLoader.load(this.images.get(position), (ImageView) photoView, 0);
        return photoView;
    }

    PhotoPagerAdapter(ArrayList images) {
        super();

        this.images = images;
    }

    private ArrayList images;
}
