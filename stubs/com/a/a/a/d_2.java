// Stand-in for ProGuard's name of PhotoView (com.github.chrisbanes.photoview.PhotoView): a plain ImageView, without pinch zoom.
package com.a.a.a;

import android.content.Context;
import android.widget.ImageView;

public class d_2 extends ImageView {

    public d_2(Context context) {
        super(context);
    }
}
