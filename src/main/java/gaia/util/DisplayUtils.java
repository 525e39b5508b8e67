/*
 * Screen metrics, dp conversion and resource lookups. Metrics come from the system Resources once,
 * when the class loads, and resource values are read through android.support.constraint.a.a.h.f().
 * The alias methods all route to getInteger2, getDimenPixelSize or getColor.
 */
package gaia.util;

import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;

public final class DisplayUtils {
    private static DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    public static int getScreenWidth() {
        return metrics.widthPixels;
    }

    public static int dpToPx(float dp) {
        // Rounds density times dp, so density 2.75 and 16 dp give 44 px.
        return Math.round(metrics.density * dp);
    }

    public static int getDimenPixelSize(int resId) {
        return android.support.constraint.a.a.h.f().getResources().getDimensionPixelSize(resId);
    }

    // scale 参数未使用
    public static float getDensityScale(float scale) {
        // Same value as getDensity.
        return 1.0F * metrics.density;
    }

    public static int getScreenHeight() {
        return metrics.heightPixels;
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(android.support.constraint.a.a.h.f(), id);
    }

    public static float getDensity() {
        return metrics.density;
    }

    public static int getInteger2(int id) {
        return android.support.constraint.a.a.h.f().getResources().getInteger(id);
    }

    // 以下为其他调用处使用的同义方法

    public static int getInteger(int id) {
        return getInteger2(id);
    }

    /**
     * Reads an integer resource, not a dimension, so the id must name an integer resource.
     */
    public static int textSize(int id) {
        return getInteger2(id);
    }

    public static int getTextSize(int id) {
        return getInteger2(id);
    }

    public static int getSize(int id) {
        return getInteger2(id);
    }

    /**
     * getDimen, dimen, getPixelSize and getDimension all return the pixel size from
     * getDimenPixelSize.
     */
    public static int getDimen(int resId) {
        return getDimenPixelSize(resId);
    }

    public static int dimen(int resId) {
        return getDimenPixelSize(resId);
    }

    public static int getPixelSize(int resId) {
        return getDimenPixelSize(resId);
    }

    public static int getDimension(int resId) {
        return getDimenPixelSize(resId);
    }

    public static int color(int id) {
        return getColor(id);
    }
}
