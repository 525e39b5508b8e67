/*
 * Zero-argument click callback that opens the advertisement's url in WebViewActivity, started from
 * the context of the image view it was built with. Both references are fixed at construction.
 */
package gaia.home.adapter;

import android.widget.ImageView;

import gaia.home.activity.home.WebViewActivity;
import gaia.home.response.RecommendProRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdClickAction extends Lambda implements Function0 {
    private RecommendProRes.Advertisement advertisement;
    private ImageView imageView;

    AdClickAction(RecommendProRes.Advertisement advertisement, ImageView imageView) {
        // super(0) declares arity zero to the Kotlin Lambda base, matching Function0.
        super(0);
        this.advertisement = advertisement;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        WebViewActivity.start(this.imageView.getContext(), this.advertisement.url);
        return Unit.INSTANCE;
    }
}
