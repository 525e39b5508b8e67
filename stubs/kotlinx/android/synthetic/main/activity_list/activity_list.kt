// Stands in for the kotlin-android-extensions synthetic accessors of layout activity_list: each view looked up by its id.
package kotlinx.android.synthetic.main.activity_list

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import gaia.store.pulltorefresh.PtrLayout

val Activity.back: TextView get() = findViewById(gaia.store.R.id.back)
val Activity.recyclerView: RecyclerView get() = findViewById(gaia.store.R.id.recyclerView)
val Activity.ptrLayout: PtrLayout get() = findViewById(gaia.store.R.id.ptrLayout)
val Activity.btn_left: TextView get() = findViewById(gaia.store.R.id.btn_left)
val Activity.btn_right: TextView get() = findViewById(gaia.store.R.id.btn_right)
