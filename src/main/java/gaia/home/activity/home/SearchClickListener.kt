/*
 * Runs a search from the keyword box. Non-blank input calls h.c, saves the trimmed keyword to
 * history and, when the home fragment is current, switches to the search fragment with the raw
 * text as its "keyWord" argument. The trimmed keyword is then posted as a NamedContent event;
 * blank input only shows a toast.
 */
package gaia.home.activity.home

import android.os.Bundle
import android.support.constraint.a.a.h
import android.view.View
import gaia.home.bean.HistorySearchRecords
import gaia.home.pair.NamedContent
import gaia.store.ToastUtils
import gaia.util.Callback
import kotlinx.android.synthetic.main.activity_daily_search.*
import org.greenrobot.eventbus.EventBus

class SearchClickListener(val activity: DailySearchActivity) : Callback<View> {
    override fun accept(vararg os: View) {
        val key = activity.keyword.text.toString()
        if (key.trim().isNotEmpty()) {
            h.c(activity.activity)
            HistorySearchRecords.saveDb(activity.keyword.text.toString().trim())
            if (activity.currentFragment == activity.homeFragment) {
                val bundle = Bundle()
                // The bundle gets the untrimmed text, while history and the event get the trimmed
                // one.
                bundle.putString("keyWord", activity.keyword.text.toString())
                // searchFragment must already exist here, or !! throws.
                activity.searchFragment!!.arguments = bundle
                DailySearchActivity.switchFragment(activity, activity.searchFragment).commit()
            }

            val keyword = activity.keyword.text.toString().trim()
            // Posted in both cases, whether or not the fragment switched, so the search fragment
            // can pick up the new keyword through EventBus.
            EventBus.getDefault().post(NamedContent("keyWord", (keyword)))
        } else {
            ToastUtils.show("请输入品牌/货号/关键词")
        }
    }
}
