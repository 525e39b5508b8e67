// Stands in for the kotlin-android-extensions synthetic accessors of layout activity_search: each view looked up by its id.
package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.widget.EditText
import android.widget.TextView

val Activity.back1: TextView get() = findViewById(gaia.store.R.id.back1)
val Activity.keyword: EditText get() = findViewById(gaia.store.R.id.keyword)
val Activity.search: TextView get() = findViewById(gaia.store.R.id.search)
