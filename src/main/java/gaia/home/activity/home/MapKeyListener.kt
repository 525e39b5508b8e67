/*
 * Acts only on Enter release in the map search box: it calls h.c, reads the trimmed search text
 * and asks MapViewActivity for suggestions in the current location's city. Empty text shows a
 * toast instead.
 */
package gaia.home.activity.home

import android.support.constraint.a.a.h
import android.view.KeyEvent
import android.view.View
import gaia.store.ToastUtils
import kotlinx.android.synthetic.main.activity_map_view.*

class MapKeyListener(private val activity: MapViewActivity) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            h.c(activity.activity)
            val key = activity.search.text.toString().trim()
            if (key.isEmpty()){
                ToastUtils.show("请输入查询类容")
                return false
            }
            // Falls back to a fixed city name when there is no location or it has no city.
            val city: String = activity.currentLocation?.city?: "成都"
            MapViewActivity.searchSuggestions(activity, key, city)
        }
        // Every path returns false, so the key event is never consumed here and other handlers
        // still receive it.
        return false
    }
}
