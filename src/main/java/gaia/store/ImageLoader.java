package gaia.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载，交给 Glide。
 * mode: 0 原图, 1 商品图 (默认占位图), 2 圆形头像, 3 头像/店铺 logo.
 * The placeholder, when given, is also shown on error; an empty source or "empty" shows it.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Kotlin callers that leave out the mode load a product picture (mode 1).
     */
    public static void load(Object source, ImageView view) {
        load(source, view, 1);
    }

    public static void load(Object source, ImageView view, int mode) {
        load(source, view, mode, defaultPlaceholder(mode));
    }

    /**
     * @param extra unused; callers pass an empty array
     */
    public static void load(Object source, ImageView view, int mode, int placeholder, int... extra) {
        if (view == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        if (mode == 2) {
            options = options.circleCrop();
        } else if (mode == 1 || mode == 3) {
            options = options.centerCrop();
        }
        Glide.with(view).load(source).apply(options).into(view);
    }

    public static void loadImage(String url, ImageView view, int mode) {
        load(url, view, mode);
    }

    public static void loadWithPlaceholder(String url, ImageView view, int mode, int placeholder, int... extra) {
        load(url, view, mode, placeholder, extra);
    }

    /**
     * Blocks until the picture is loaded: call it off the main thread.
     */
    public static Bitmap loadBitmap(Context context, String url) throws Exception {
        return Glide.with(context).asBitmap().load(url).submit().get();
    }

    private static int defaultPlaceholder(int mode) {
        switch (mode) {
            case 1:
                return 2131165308;
            case 2:
                return 2131165340;
            case 3:
                return 2131165339;
            default:
                return 0;
        }
    }
}
