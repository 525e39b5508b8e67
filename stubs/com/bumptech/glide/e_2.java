// Stand-in for ProGuard's name of com.bumptech.glide.Glide: hands on to the real class.
package com.bumptech.glide;

import android.content.Context;

public final class e_2 {
    private final Glide glide;

    private e_2(Glide glide) {
        this.glide = glide;
    }

    /** get */
    public static e_2 a(Context context) {
        return new e_2(Glide.get(context));
    }

    /** clearMemory */
    public void f() {
        glide.clearMemory();
    }

    /** trimMemory */
    public void a(int level) {
        glide.trimMemory(level);
    }
}
