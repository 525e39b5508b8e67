// Stand-in for ProGuard's name of com.bumptech.glide.util.Util: hands on to the real class.
package com.bumptech.glide.i;

import com.bumptech.glide.util.Util;

public final class h {
    /** bothNullOrEqual */
    public static boolean a(Object a, Object b) {
        return Util.bothNullOrEqual(a, b);
    }
}
