// Stands in for the kotlin-android-extensions synthetic accessors of layout activity_daily_search: each view looked up by its id.
package kotlinx.android.synthetic.main.activity_daily_search

import android.app.Activity
import android.widget.EditText

val Activity.keyword: EditText get() = findViewById(gaia.store.R.id.keyword)
