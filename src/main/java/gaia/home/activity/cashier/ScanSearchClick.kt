/*
 * Hides the keyboard and posts the trimmed search text on the default EventBus. The text is
 * wrapped in a NamedContent keyed by CashierScanActivity's class name, so subscribers can tell
 * where the search came from.
 */
package gaia.home.activity.cashier

import android.view.View
import gaia.home.pair.NamedContent
import gaia.store.R
import gaia.store.widget.ClearIconEditText
import gaia.util.Callback
import org.greenrobot.eventbus.EventBus

class ScanSearchClick(private val activity: CashierScanActivity) : Callback<View> {
    override fun accept(vararg t: View) {
        // close the soft keyboard
        android.support.constraint.a.a.h.c(activity)
        // Empty text is posted as is. Nothing checks for an empty query here.
        EventBus.getDefault().post(NamedContent(CashierScanActivity::class.java.name, activity.findViewById<ClearIconEditText>(R.id.search).text.toString().trim()))
    }
}
