// Stands in for the kotlin-android-extensions synthetic accessors of layout dashboard_review_product_item (on a View, for itemView.x): each view looked up by its id.
package kotlinx.android.synthetic.main.dashboard_review_product_item.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

val View.img: ImageView get() = findViewById(gaia.store.R.id.img)
val View.name: TextView get() = findViewById(gaia.store.R.id.name)
val View.attribute: TextView get() = findViewById(gaia.store.R.id.attribute)
val View.old_price: TextView get() = findViewById(gaia.store.R.id.old_price)
val View.money: TextView get() = findViewById(gaia.store.R.id.money)
val View.recyclerView: RecyclerView get() = findViewById(gaia.store.R.id.recyclerView)
