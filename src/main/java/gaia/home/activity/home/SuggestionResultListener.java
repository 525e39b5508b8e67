/*
 * Shows address suggestions from a map search in the activity's list. An empty or missing result
 * leaves the list untouched. Otherwise the list is revealed with an animation if it was hidden,
 * and the adapter receives only the suggestions that have coordinates.
 */
package gaia.home.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;

import gaia.store.R;
import gaia.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

final class SuggestionResultListener implements OnGetSuggestionResultListener {

    private MapViewActivity activity;

    SuggestionResultListener(MapViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null
                || suggestionResult.getAllSuggestions().isEmpty()) {
            return;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. The animation plays only when the list was gone,
        // so later results that arrive while it is shown just update the data.
        if (((RecyclerView) activity.findCachedView(R.id.recyclerView)).getVisibility() == 8) {
            ((RecyclerView) activity.findCachedView(R.id.recyclerView)).setVisibility(0);
            RecyclerView recyclerView = (RecyclerView) activity.findCachedView(R.id.recyclerView);
            // Slide the list up while fading it in
            AnimationSet animationSet = new AnimationSet(true);
            // The list starts 180 dp below its place, converted to pixels, and slides to 0 while
            // alpha goes from 0 to 1 over 500 ms; true makes both parts share one interpolator.
            animationSet.addAnimation(new TranslateAnimation(0F, 0F, DisplayUtils.dpToPx(180F), 0F));
            animationSet.addAnimation(new AlphaAnimation(0F, 1F));
            animationSet.setDuration(500L);
            recyclerView.startAnimation(animationSet);
        }
        MapViewActivity.SuggestionAdapter adapter = MapViewActivity.getSuggestionAdapter(activity);
        // A null adapter still leaves the list made visible above, just without new data.
        if (adapter != null) {
            // Only suggestions that carry a location are shown
            List<SuggestionResult.SuggestionInfo> located = new ArrayList<>();
            for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
                if (info.pt != null) {
                    located.add(info);
                }
            }
            // For example, five suggestions of which two lack pt pass three entries through
            // c.a.f.b to the adapter.
            adapter.setSuggestions(c.a.f.b((Iterable) located));
        }
    }
}
