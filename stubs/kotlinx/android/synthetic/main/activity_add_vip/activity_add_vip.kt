// Stands in for the kotlin-android-extensions synthetic accessors of layout activity_add_vip: each view looked up by its id.
package kotlinx.android.synthetic.main.activity_add_vip

import android.app.Activity
import android.support.design.widget.TabLayout
import android.widget.TextView

val Activity.back: TextView get() = findViewById(gaia.store.R.id.back)
val Activity.menu: TabLayout get() = findViewById(gaia.store.R.id.menu)
