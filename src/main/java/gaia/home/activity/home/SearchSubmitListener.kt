/*
 * Runs a search when the user submits. The trimmed text of the keyword field is stored in
 * activity.keyWord. A non-empty keyword is saved to search history, reloads results starting from
 * page 1, and posts a refresh event keyed by MoreSearchActivity's class name. Empty or
 * whitespace-only input only shows a toast asking for a brand, item number or keyword.
 */
package gaia.home.activity.home

import android.app.Activity
import android.view.View
import gaia.home.bean.HistorySearchRecords
import gaia.home.pair.NamedContent
import gaia.store.R
import gaia.store.ToastUtils
import gaia.store.widget.ClearIconEditText
import gaia.util.Callback
import org.greenrobot.eventbus.EventBus

internal class SearchSubmitListener<T>(private val activity: MoreSearchActivity) : Callback<View> {

    override fun accept(vararg t: View) {
        android.support.constraint.a.a.h.c(activity.activity as Activity)
        activity.keyWord = activity.findViewById<ClearIconEditText>(R.id.keyword).text.toString().trim()
        if (activity.keyWord!!.isNotEmpty()) {
            HistorySearchRecords.saveDb(activity.findViewById<ClearIconEditText>(R.id.keyword).text.toString().trim())
            activity.reloadDataFrom(1)
            EventBus.getDefault().post(NamedContent(MoreSearchActivity::class.java.name, "refresh"))
        } else {
            ToastUtils.show("请输入品牌/货号/关键词")
        }
    }
}
