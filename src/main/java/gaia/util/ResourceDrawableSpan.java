/*
 * DrawableSpan whose getDrawable tries three sources in order: a drawable given or built from a
 * bitmap at construction, then uri, then the resource id. The uri and resource paths load a new
 * drawable on every call, sized to its intrinsic size, and any exception there makes the result
 * null.
 */
package gaia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import java.io.InputStream;

public final class ResourceDrawableSpan extends DrawableSpan {

  private Context context;
  private Drawable drawable;
  private Uri uri;
  private int resId;

  ResourceDrawableSpan(Context context, int resId) {
    this.context = context;
    this.resId = resId;
  }

  ResourceDrawableSpan(Context context, Bitmap bitmap) {
    this.context = context;
    // Without a context the BitmapDrawable is built without resources, so it uses the default
    // density rather than the context's.
    if (context != null) {
      drawable = new BitmapDrawable(context.getResources(), bitmap);
    } else {
      drawable = new BitmapDrawable(bitmap);
    }
    int width = drawable.getIntrinsicWidth();
    int height = drawable.getIntrinsicHeight();
    // A negative intrinsic size is clamped to 0 so the bounds stay valid.
    drawable.setBounds(0, 0, width > 0 ? width : 0, height > 0 ? height : 0);
  }

  ResourceDrawableSpan(Drawable drawable) {
    this.drawable = drawable;
  }

  @Override public Drawable getDrawable() {
    Drawable d = null;
    if (drawable != null) {
      d = drawable;
    } else if (uri != null) {
      InputStream is = null;
      try {
        is = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        d = new BitmapDrawable(context.getResources(), bitmap);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        if (is != null) {
          is.close();
        }
      } catch (Exception e) {
      }
    } else {
      try {
        // A missing resource or a null context ends in the catch and leaves the result null.
        d = ContextCompat.getDrawable(context, resId);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
      } catch (Exception e) {
      }
    }
    return d;
  }
}
