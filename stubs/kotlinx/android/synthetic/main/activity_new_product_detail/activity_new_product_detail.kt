// Stands in for the kotlin-android-extensions synthetic accessors of layout activity_new_product_detail: each view looked up by its id.
package kotlinx.android.synthetic.main.activity_new_product_detail

import android.app.Activity
import android.support.design.widget.TabLayout
import android.widget.TextView
import gaia.store.pulltorefresh.PtrLayout

val Activity.back: TextView get() = findViewById(gaia.store.R.id.back)
val Activity.menu: TabLayout get() = findViewById(gaia.store.R.id.menu)
val Activity.collection: TextView get() = findViewById(gaia.store.R.id.collection)
val Activity.join: TextView get() = findViewById(gaia.store.R.id.join)
val Activity.share: TextView get() = findViewById(gaia.store.R.id.share)
val Activity.sale: TextView get() = findViewById(gaia.store.R.id.sale)
val Activity.ptrLayout: PtrLayout get() = findViewById(gaia.store.R.id.ptrLayout)
