// Stand-in for the R class that an Android build generates for the UltraViewPager AAR (its classes read R$styleable.UltraViewPager*); the values are the app's own, from src/main/res.
package com.tmall.ultraviewpager;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int[] UltraViewPager = gaia.store.R.styleable.UltraViewPager;
        public static final int UltraViewPager_upv_autoscroll = gaia.store.R.styleable.UltraViewPager_upv_autoscroll;
        public static final int UltraViewPager_upv_infiniteloop = gaia.store.R.styleable.UltraViewPager_upv_infiniteloop;
        public static final int UltraViewPager_upv_ratio = gaia.store.R.styleable.UltraViewPager_upv_ratio;
        public static final int UltraViewPager_upv_scrollmode = gaia.store.R.styleable.UltraViewPager_upv_scrollmode;
        public static final int UltraViewPager_upv_disablescroll = gaia.store.R.styleable.UltraViewPager_upv_disablescroll;
        public static final int UltraViewPager_upv_multiscreen = gaia.store.R.styleable.UltraViewPager_upv_multiscreen;
        public static final int UltraViewPager_upv_automeasure = gaia.store.R.styleable.UltraViewPager_upv_automeasure;
        public static final int UltraViewPager_upv_itemratio = gaia.store.R.styleable.UltraViewPager_upv_itemratio;

        private styleable() {
        }
    }
}
