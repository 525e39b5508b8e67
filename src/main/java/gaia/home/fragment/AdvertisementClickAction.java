/*
 * Handles a click on one advertisement in a list held by a DailyFragment. It first reports an
 * analytics event that carries the advertisement's masterMap. It then opens the advertisement's
 * url in WebViewActivity, but only when that url is present. The fragment and the list are fixed
 * at construction, and the clicked index arrives boxed as the lambda's single argument.
 */
package gaia.home.fragment;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import gaia.home.activity.home.WebViewActivity;
import gaia.home.response.RecommendProRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AdvertisementClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    private DailyFragment fragment;
    private List advertisements;

    @Override
    public final Unit invoke(Object position) {
        // The position arrives boxed and must be a valid index into advertisements, or get throws
        // before anything is logged.
        int index = ((Number) position).intValue();
        MobclickAgent.onEvent(this.fragment.getContext(), "rccz_hd", ((RecommendProRes.Advertisement) this.advertisements.get(index)).masterMap);
        CharSequence url = (CharSequence) ((RecommendProRes.Advertisement) this.advertisements.get(index)).url;
        // A null or zero-length url only skips navigation, so the analytics event is still sent
        // for advertisements without a link.
        boolean isEmpty = url == null || url.length() == 0;
        if (!isEmpty) {
            WebViewActivity.start((Context) this.fragment.getActivity(), ((RecommendProRes.Advertisement) this.advertisements.get(index)).url);
        }

        return Unit.INSTANCE;
    }

    AdvertisementClickAction(DailyFragment fragment, List advertisements) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.fragment = fragment;
        this.advertisements = advertisements;
    }
}
