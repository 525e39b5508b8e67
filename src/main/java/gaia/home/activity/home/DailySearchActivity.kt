/*
 * Hosts a search screen that swaps one container between a home fragment and a result fragment,
 * tracking the visible one in currentFragment. A fragment is added on its first showing, and after
 * that is only hidden or shown. Typing, the throttled search button and EventBus NamedContent
 * messages drive the switches. When a message named after SearchHomeFragment arrives, refresh
 * copies its content into the keyword field, gives the result fragment that text as its "keyWord"
 * argument, shows that fragment and posts the trimmed keyword. EventBus registration in onCreate
 * and unregistration in onDestroy limit refresh to the activity's lifetime.
 */
package gaia.home.activity.home

import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.view.View
import gaia.home.fragment.SearchHomeFragment
import gaia.home.fragment.SearchResultFragment
import gaia.home.pair.NamedContent
import gaia.store.R
import gaia.store.base.BaseActivity
import gaia.store.base.LazyFragment
import gaia.util.TextChangeListener
import gaia.util.ThrottledClickListener
import gaia.util.setDebouncedClickListener
import kotlinx.android.synthetic.main.activity_search.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DailySearchActivity : BaseActivity() {

    var homeFragment: LazyFragment? = null
    var searchFragment: LazyFragment? = null
    var currentFragment: LazyFragment? = null


    /**
     * Builds the transaction but does not commit it, so every caller must call commit. The
     * fragment must not be null. Showing an already-added fragment also needs a non-null
     * currentFragment. On the first call from onCreate, currentFragment is still null, so nothing
     * is hidden.
     */
    private fun replaceFragment(fragment: LazyFragment?): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        if (!fragment!!.isAdded) {
            currentFragment?.let { transaction.hide(it) }
            transaction.add(R.id.container, fragment)
        } else {
            transaction.hide(currentFragment!!).show(fragment)
        }
        // currentFragment changes as soon as the transaction is built, before it is committed.
        currentFragment = fragment
        return transaction
    }

    override fun getPageName() = "搜一搜"

    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before the fragments exist, so a message they post is not missed.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_search)
        android.support.constraint.a.a.h.b(this)
        back1.visibility = View.VISIBLE
        back1.setDebouncedClickListener(listener = FinishDailySearchAction(this))
        homeFragment = SearchHomeFragment()
        searchFragment = SearchResultFragment()
        replaceFragment(homeFragment).commit()
        keyword.addTextChangedListener(TextChangeListener().setCallback(DailySearchRefreshCallback<Any>(this)))
        search.setOnClickListener(ThrottledClickListener().setCallback(SearchClickListener(this)))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(message: NamedContent) {
        android.support.constraint.a.a.h.c(currentActivity)
        if (message.name == SearchHomeFragment::class.java.name) {
            keyword.setText(message.content)
            keyword.setSelection(message.content.length)
            val bundle = Bundle()
            bundle.putString("keyWord", keyword.text.toString())
            searchFragment!!.arguments = bundle
            replaceFragment(searchFragment).commit()
            // Posts only after the switch is queued, so the result fragment gets the keyword as
            // its argument and also as a "keyWord" event.
            EventBus.getDefault().post(NamedContent("keyWord", keyword.text.toString().trim()))
        }
    }

    // Accessors for the listener classes of this screen
    companion object {
        /**
         * These static accessors let the separate listener classes reach the private
         * replaceFragment and the fragment fields.
         */
        @JvmStatic
        fun switchFragment(activity: DailySearchActivity, fragment: LazyFragment?): FragmentTransaction =
                activity.replaceFragment(fragment)

        @JvmStatic
        fun getHomeFragment(activity: DailySearchActivity) = activity.homeFragment

        @JvmStatic
        fun getActivity(activity: DailySearchActivity): BaseActivity = activity.currentActivity

        @JvmStatic
        fun getCurrentFragment(activity: DailySearchActivity) = activity.currentFragment

        @JvmStatic
        fun getSearchFragment(activity: DailySearchActivity) = activity.searchFragment
    }
}
