/*
 * ViewPager whose touch-dispatch, touch-intercept, hover-intercept and touch handlers swallow any
 * exception from the standard handling and report the event as unhandled. A gesture failure inside
 * a page therefore cannot crash the screen. The two constructors cover creation from code and
 * inflation from XML.
 */
package gaia.gallery.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import c.b.b.Intrinsics;

public final class PhotoViewPager extends ViewPager {
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.b(ev, "ev");
        // If super throws, the caller sees this default of false.
        boolean result = false;

        try {
            result = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        Intrinsics.b(event, "event");
        boolean result = false;

        try {
            result = super.onInterceptHoverEvent(event);
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.b(ev, "ev");
        boolean result = false;

        try {
            result = super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.b(ev, "ev");
        boolean result = false;

        try {
            result = super.onTouchEvent(ev);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Inflation constructor; BrowsePicturesActivity finds this pager in its layout by
     * R.id.viewPager.
     */
    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.b(context, "context");
        Intrinsics.b(attrs, "attrs");
    }

    public PhotoViewPager(Context context) {
        super(context);
        Intrinsics.b(context, "context");
    }
}
