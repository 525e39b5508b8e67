/*
 * Full-screen pager that shows a list of image paths one at a time. The launching Intent supplies
 * the paths under "data" and the starting position under "index". onCreate builds a
 * PhotoPagerAdapter over the paths, attaches a PageIndicatorUpdater so the position text follows
 * swipes, and jumps to the starting page without animation. Views are looked up through an
 * id-to-view cache that is created on first use.
 */
package gaia.gallery.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class BrowsePicturesActivity extends BaseActivity {

    @Override
    public String getPageName() {
        return "大图片预览";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361820);
        h.b((Activity) this);
        UiUtils.setDebouncedClickListener((ImageView) this.findCachedView(R.id.back),
                0L,
                (Function0) (new BrowseFinishAction(this)),
                1);
        // This is null when the Intent carries no "data" extra, and the same list is shared by the
        // adapter and the indicator.
        ArrayList images = this.getIntent().getStringArrayListExtra("data");
        ((PhotoViewPager) this.findCachedView(R.id.viewPager)).setAdapter((PagerAdapter) (new PhotoPagerAdapter(
                images)));
        UiUtils.addOnPageChangedListener((PhotoViewPager) this.findCachedView(
                R.id.viewPager),
                (Function1) (new PageIndicatorUpdater(this, images)));
        ((PhotoViewPager) this.findCachedView(R.id.viewPager)).setCurrentItem(
                this.getIntent().getIntExtra("index",
                        0),
                false);
    }

    private HashMap viewCache;

    // Looks a view up once and keeps it for later calls
    private View findCachedView(int id) {
        // The cache is created on the first lookup; an id that finds no view caches null, so later
        // calls repeat findViewById.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

}
