// Stands in for the kotlin-android-extensions synthetic accessors of layout activity_map_view: each view looked up by its id.
package kotlinx.android.synthetic.main.activity_map_view

import android.app.Activity
import android.widget.EditText

val Activity.search: EditText get() = findViewById(gaia.store.R.id.search)
