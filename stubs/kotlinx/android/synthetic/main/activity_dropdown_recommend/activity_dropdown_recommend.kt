// Stands in for the kotlin-android-extensions synthetic accessors of layout activity_dropdown_recommend: each view looked up by its id.
package kotlinx.android.synthetic.main.activity_dropdown_recommend

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView

val Activity.back: TextView get() = findViewById(gaia.store.R.id.back)
val Activity.recyclerView: RecyclerView get() = findViewById(gaia.store.R.id.recyclerView)
