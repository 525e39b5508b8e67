/*
 * Switches the cashier scan screen between two modes. invoke(0) gives scan mode: the search field
 * is hidden, the bar is hidden and the menu shows an arrow. Any other value gives search mode: a
 * coloured bar, a visible field and a "搜索" menu label. Each call re-binds the menu's click
 * listener. In scan mode a tap calls invoke(1); in search mode a tap posts the search through
 * SearchMenuClick.
 */
package gaia.home.activity.cashier

import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import gaia.store.R
import gaia.store.widget.ClearIconEditText
import gaia.util.Callback
import gaia.util.DisplayUtils
import gaia.util.ThrottledClickListener
import gaia.util.UiUtils
import gaia.util.parse

/**
 * The activity is exposed as a field so that SearchMenuClick can reach the screen's views.
 */
class ScanModeSwitch(@JvmField val activity: CashierScanActivity, private val textView: TextView) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // close the soft keyboard
        android.support.constraint.a.a.h.c(activity)
        // Any value other than 0 selects search mode.
        when(p1) {
            0 -> {
                (activity.findViewById<TextView>(R.id.menu).parent as View).background = null
                textView.setCompoundDrawables(android.support.constraint.a.a.h.a(R.drawable.case_search), null, null, null)
                textView.setTextColor(Color.WHITE)
                activity.findViewById<TextView>(R.id.menu).setCompoundDrawables(null, null, android.support.constraint.a.a.h.a(R.drawable.case_right_arrow), null)
                activity.findViewById<TextView>(R.id.menu).text = ""
                (activity.findViewById<ClearIconEditText>(R.id.search).parent as View).visibility = View.INVISIBLE

                CashierScanActivity.setBarVisible(activity, false)

                // The menu tap re-enters this method with 1, so scan mode can only move on to
                // search mode.
                activity.findViewById<TextView>(R.id.menu).setOnClickListener(ThrottledClickListener().setCallback(object : Callback<View> {
                    override fun accept(vararg t: View) {
                        this@ScanModeSwitch.invoke(1)
                    }
                }))
            }
            else -> {
                (activity.findViewById<TextView>(R.id.menu).parent as View).setBackgroundColor(DisplayUtils.getColor(R.color.colorPrimary))
                textView.setCompoundDrawables(android.support.constraint.a.a.h.a(R.drawable.case_scan_code), null, null, null)
                textView.setTextColor(UiUtils.getColor(R.color.colorAccent))
                (activity.findViewById<ClearIconEditText>(R.id.search).parent as View).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.menu).setCompoundDrawables(null, null, null, null)
                activity.findViewById<TextView>(R.id.menu).text = "搜索".parse().size(DisplayUtils.getInteger2(R.integer.sp_16).toFloat()).color(DisplayUtils.getColor(R.color.white)).toSpannable()

                CashierScanActivity.setBarVisible(activity, true)

                // The scan button is bound only in search mode. Its listener holds this switch, so
                // it can change the mode again.
                activity.findViewById<ImageButton>(R.id.scan).setOnClickListener(ThrottledClickListener().setCallback(SwitchToFirstPageListener<Any>(this)))

                // This replaces the scan-mode listener that called invoke(1), so a menu tap now
                // starts a search.
                activity.findViewById<TextView>(R.id.menu).setOnClickListener(ThrottledClickListener().setCallback(SearchMenuClick(this)))
            }
        }
    }
}
