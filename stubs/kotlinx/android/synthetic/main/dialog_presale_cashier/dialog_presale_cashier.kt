// Stands in for the kotlin-android-extensions synthetic accessors of layout dialog_presale_cashier: each view looked up by its id.
package kotlinx.android.synthetic.main.dialog_presale_cashier

import android.app.Dialog
import android.support.v7.widget.RecyclerView
import android.widget.TextView

val Dialog.back: TextView get() = findViewById(gaia.store.R.id.back)
val Dialog.cancelBack: TextView get() = findViewById(gaia.store.R.id.cancelBack)
val Dialog.title: TextView get() = findViewById(gaia.store.R.id.title)
val Dialog.recyclerView: RecyclerView get() = findViewById(gaia.store.R.id.recyclerView)
