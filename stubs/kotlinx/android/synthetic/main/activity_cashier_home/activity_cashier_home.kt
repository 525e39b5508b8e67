// Stands in for the kotlin-android-extensions synthetic accessors of layout activity_cashier_home: each view looked up by its id.
package kotlinx.android.synthetic.main.activity_cashier_home

import android.app.Activity
import android.support.constraint.ConstraintLayout
import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView

/**
 * Each read calls findViewById again, whereas kotlin-android-extensions caches the views it finds
 * on an activity.
 */
val Activity.back: ImageView get() = findViewById(gaia.store.R.id.back)
val Activity.menu: TabLayout get() = findViewById(gaia.store.R.id.menu)
val Activity.scan: TextView get() = findViewById(gaia.store.R.id.scan)
val Activity.search: TextView get() = findViewById(gaia.store.R.id.search)
val Activity.confirm: TextView get() = findViewById(gaia.store.R.id.confirm)
val Activity.recyclerView: RecyclerView get() = findViewById(gaia.store.R.id.recyclerView)
val Activity.cl_vip: ConstraintLayout get() = findViewById(gaia.store.R.id.cl_vip)
val Activity.actualPrice: TextView get() = findViewById(gaia.store.R.id.actualPrice)
