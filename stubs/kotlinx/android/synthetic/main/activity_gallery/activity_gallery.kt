// Stands in for the kotlin-android-extensions synthetic accessors of layout activity_gallery: each view looked up by its id.
package kotlinx.android.synthetic.main.activity_gallery

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView

val Activity.back: TextView get() = findViewById(gaia.store.R.id.back)
val Activity.preview: TextView get() = findViewById(gaia.store.R.id.preview)
val Activity.confirm: TextView get() = findViewById(gaia.store.R.id.confirm)
val Activity.recyclerView: RecyclerView get() = findViewById(gaia.store.R.id.recyclerView)
