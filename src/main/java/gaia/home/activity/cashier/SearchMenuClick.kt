/*
 * Searches from the menu in search mode. It reaches the activity through ScanModeSwitch, hides the
 * keyboard and posts the trimmed search text on the default EventBus, keyed by
 * CashierScanActivity's name.
 */
package gaia.home.activity.cashier

import android.view.View
import gaia.home.pair.NamedContent
import gaia.store.R
import gaia.store.widget.ClearIconEditText
import gaia.util.Callback
import org.greenrobot.eventbus.EventBus

class SearchMenuClick(private val parent: ScanModeSwitch) : Callback<View> {
    override fun accept(vararg t: View) {
        // close the soft keyboard
        android.support.constraint.a.a.h.c(parent.activity)
        // The event has the same name and payload shape as a scan-screen search, so subscribers
        // get both in the same form. Empty text is not filtered.
        EventBus.getDefault().post(NamedContent(CashierScanActivity::class.java.name, parent.activity.findViewById<ClearIconEditText>(R.id.search).text.toString().trim()))
    }
}
