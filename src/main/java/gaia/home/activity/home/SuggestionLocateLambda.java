/*
 * Kotlin no-argument function run for a tapped place suggestion. It animates the map screen's map
 * to the suggestion's point and returns Unit; the view holder passed in is not kept.
 */
package gaia.home.activity.home;

import android.support.v7.widget.RecyclerView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.sug.SuggestionResult;

import gaia.store.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SuggestionLocateLambda extends Lambda implements Function0 {
    private SuggestionResult.SuggestionInfo info;
    private MapViewActivity.SuggestionAdapter adapter;

    SuggestionLocateLambda(SuggestionResult.SuggestionInfo info, MapViewActivity.SuggestionAdapter adapter, RecyclerView.ViewHolder holder) {
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.info = info;
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        // Only suggestions with a point move the map, to that point at zoom 18.
        if (this.info.pt != null) {
            ((MapView) this.adapter.activity.findCachedView(R.id.mapView)).getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(this.info.pt, 18F));
        }
        // Unit is returned whether or not the map moved, because Function0 must return a value.
        return Unit.INSTANCE;
    }
}
