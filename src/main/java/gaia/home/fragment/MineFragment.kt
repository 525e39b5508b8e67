/*
 * Builds the Mine tab as a vlayout list of four ImageTextAdapter rows: the account header with
 * avatar, real name and login, store switching with the current store name, the personal wallet,
 * and help and feedback. loadDataIfNeeded reads AccountInfo and StoreInfoRes, builds the rows and
 * adds them in that order to the adapter obtained for the RecyclerView; it runs from initView and
 * again on each onResume once rootView exists. Each row's click goes to an action class that
 * receives this fragment.
 */
package gaia.home.fragment

import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import gaia.home.adapter.ImageTextAdapter
import gaia.home.bean.AccountInfo
import gaia.home.response.StoreInfoRes
import gaia.store.R
import gaia.store.base.LazyFragment
import gaia.util.DisplayUtils
import gaia.util.UiUtils
import gaia.util.from

class MineFragment : LazyFragment() {

    override fun getPageName() = "我的"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = 2131361877

    override fun onFirstCreate() {
        android.support.constraint.a.a.h.a(rootView.findViewWithTag<View>("base_status_bar_layout"))
        // The TabLayout's parent gets the header background, and the back button is hidden.
        rootView.findViewById<TabLayout>(R.id.menu).parent.let { it as View }.setBackgroundResource(2131165273)
        rootView.findViewById<ImageView>(R.id.back).visibility = View.GONE
    }

    override fun initView() {
        // The title view is found through com.umeng.message.lib.R ids rather than gaia.store.R.
        rootView.findViewById<TextView>(com.umeng.message.lib.R.id.title).run {
            text = "我的"
            setTextColor(android.graphics.Color.WHITE)
        }
        loadDataIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // rootView is null until the view exists, so a resume before then skips the rebuild; after
        // that every resume rebuilds the rows to pick up new account and store data.
        if (rootView != null) {
            loadDataIfNeeded()
        }
    }

    private fun loadDataIfNeeded() {

        val delegateAdapter = android.support.constraint.a.a.h.a(rootView.findViewById<RecyclerView>(R.id.recyclerView))

        ImageTextAdapter().apply {
            setScaleMode(2)
            val info = AccountInfo.accountInfo()
            setHeight(DisplayUtils.getDimension(2131099807))
            setImageSource(info.dataInfo.avatar)
            // Real name and login go on two lines in different sizes and colors; for real name A
            // and login b the text is A, a line break, then b.
            val title = info.realName
                    .from()
                    .size(UiUtils.getInteger(2131296267).toFloat())
                    .color(DisplayUtils.getColor(2131034172))
                    .append("\n${info.login}")
                    .size(UiUtils.getInteger(2131296266).toFloat())
                    .color(DisplayUtils.getColor(2131034179))
                    .build()
            setTitleText(title)
            setShowArrow(true)
            setClickCallback(OpenPersonalInfoAction(this@MineFragment))
            setImageSize(DisplayUtils.getDimension(2131099803))
            delegateAdapter.addAdapter(this)
        }

        ImageTextAdapter().apply {
            setPaddingTop(DisplayUtils.getDimension(2131099789))
            setPaddingBottom(DisplayUtils.getDimension(2131099789))
            setHeight(DisplayUtils.getDimension(2131099825))
            setImageSource(2131165328)
            setTitleText("切换店铺")

            // The store name is read when the rows are built, so a store switch shows on the next
            // rebuild.
            setSubtitle(StoreInfoRes.store().name
                    .from()
                    .size(UiUtils.getInteger(2131296266).toFloat())
                    .color(DisplayUtils.getColor(2131034181))
                    .build())
            setShowArrow(true)
            setImageSize(DisplayUtils.getDimension(2131099803))
            setClickCallback(OpenRealNameAction(this@MineFragment))
            delegateAdapter.addAdapter(this)
        }

        ImageTextAdapter().apply {
            setPaddingTop(DisplayUtils.getDimension(2131099789))
            setPaddingBottom(DisplayUtils.getDimension(2131099789))
            setHeight(DisplayUtils.getDimension(2131099825))
            setImageSource(2131165384)

            setTitleText("个人钱包")

            setSubtitle("")
            setShowArrow(true)
            // This row takes a different image size dimension from the other three.
            setImageSize(DisplayUtils.getDimension(2131099787))
            setClickCallback(ShowLogoutAction(this@MineFragment))
            delegateAdapter.addAdapter(this)
        }

        ImageTextAdapter().apply {
            setPaddingTop(DisplayUtils.getDimension(2131099789))
            setPaddingBottom(DisplayUtils.getDimension(2131099789))
            setHeight(DisplayUtils.getDimension(2131099825))
            setImageSource(2131165368)
            setTitleText("帮助与反馈")
            setShowArrow(true)
            setImageSize(DisplayUtils.getDimension(2131099803))
            setClickCallback(OpenFeedBackAction(this@MineFragment))
            delegateAdapter.addAdapter(this)
        }

    }

}
