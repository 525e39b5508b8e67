// Stands in for the kotlin-android-extensions synthetic accessors of layout activity_sale_order_detail: each view looked up by its id.
package kotlinx.android.synthetic.main.activity_sale_order_detail

import android.app.Activity
import android.widget.TextView
import gaia.store.pulltorefresh.PtrLayout

val Activity.btn_left: TextView get() = findViewById(gaia.store.R.id.btn_left)
val Activity.btn_right: TextView get() = findViewById(gaia.store.R.id.btn_right)
val Activity.ptrLayout: PtrLayout get() = findViewById(gaia.store.R.id.ptrLayout)
