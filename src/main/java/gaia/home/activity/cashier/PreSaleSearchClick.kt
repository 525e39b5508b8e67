/*
 * Handles the search tap on the pre-sale screen. It stores the trimmed field text on the activity
 * and shows a prompt toast if the text is empty. Otherwise it hides the keyboard and searches from
 * page 1.
 */
package gaia.home.activity.cashier

import android.view.View
import gaia.store.R
import gaia.store.toast
import gaia.store.widget.ClearIconEditText
import gaia.util.Callback

class PreSaleSearchClick(private val activity: PreSaleSearchActivity) : Callback<View> {
    override fun accept(vararg t: View) {
        activity.setKeyword(activity.findViewById<ClearIconEditText>(R.id.keyword).text.toString().trim())
        // The check reads the keyword back from the activity, so it tests exactly what was stored
        // just before. Whitespace-only input is trimmed to empty and gets the prompt.
        if(activity.getKeyword() == null || activity.getKeyword()!!.isEmpty()) {
            "请输入查询条件".toast()
        } else {
            // close the soft keyboard
            android.support.constraint.a.a.h.c(activity)
            // A new search always starts at page 1.
            PreSaleSearchActivity.searchProducts(activity, activity.getKeyword(), 1)
        }
    }
}
