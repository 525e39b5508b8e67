// Stands in for the kotlin-android-extensions synthetic accessors of layout activity_map: each view looked up by its id.
package kotlinx.android.synthetic.main.activity_map

import android.app.Activity
import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import com.baidu.mapapi.map.MapView

val Activity.back: TextView get() = findViewById(gaia.store.R.id.back)
val Activity.menu: TabLayout get() = findViewById(gaia.store.R.id.menu)
val Activity.mapView: MapView get() = findViewById(gaia.store.R.id.mapView)
val Activity.recyclerView: RecyclerView get() = findViewById(gaia.store.R.id.recyclerView)
val Activity.search: EditText get() = findViewById(gaia.store.R.id.search)
val Activity.current: TextView get() = findViewById(gaia.store.R.id.current)
