// Stands in for the kotlin-android-extensions synthetic accessors of layout fragment_product_detail: each view looked up by its id.
package kotlinx.android.synthetic.main.fragment_product_detail

import android.app.Dialog
import android.support.v7.widget.RecyclerView
import android.widget.TextView

val Dialog.recyclerView: RecyclerView get() = findViewById(gaia.store.R.id.recyclerView)
val Dialog.btn_left: TextView get() = findViewById(gaia.store.R.id.btn_left)
val Dialog.btn_right: TextView get() = findViewById(gaia.store.R.id.btn_right)
val Dialog.cancel: TextView get() = findViewById(gaia.store.R.id.cancel)
