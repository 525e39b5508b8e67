/*
 * Holds the screen for adding or editing a VIP member. onCreate reads an optional VIPBean from the
 * "data" extra and computes adding from it through h.b. The adding flag then sets the page title,
 * whether the delete tab is shown, and whether saveVip sends an add request or an update request.
 * The companion functions send card-list, save and delete requests on the activity's behalf.
 */
package gaia.home.activity.cashier

import android.os.Bundle
import android.support.constraint.a.a.h
import android.view.View
import android.widget.TextView

import com.umeng.message.lib.R

import gaia.home.bean.VIPBean
import gaia.home.bean.VipCardBean
import gaia.store.R as StoreR
import gaia.store.base.BaseActivity
import gaia.store.http.ApiClient
import gaia.util.getColorById
import gaia.util.onClick
import gaia.util.onTabClick

import kotlinx.android.synthetic.main.activity_add_vip.*

class AddVipActivity : BaseActivity() {

    // Filled only when the intent carries a "data" extra, which is cast to VIPBean; otherwise it
    // stays null.
    var vipBean: VIPBean? = null
    var vipCardList: MutableList<VipCardBean>? = null
    // The private setter means only this class can change the mode, and getPageName and saveVip
    // read it.
    var adding = false
        private set

    public override fun getPageName(): String {
        return if (adding) "添加VIP" else "编辑VIP"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(StoreR.layout.activity_add_vip)
        h.b(this)

        val data = intent.getSerializableExtra("data")
        if (data != null) {
            vipBean = data as VIPBean
        }
        // This must run after the extra is read and before the menu and title are built, because
        // both of them read adding.
        adding = h.b(vipBean)

        menu.addTab(menu.newTab().setText("删除"), false)
        menu.onTabClick(listener = DeleteVipDialogAction(this))
        // The delete tab is added in either mode but is only visible when editing.
        menu.visibility = if (adding) View.GONE else View.VISIBLE
        menu.setTabTextColors(getColorById(StoreR.color.gray), getColorById(StoreR.color.gray))
        findViewById<TextView>(R.id.title).text = getPageName()
        back.onClick(action = FinishActivityAction2(this))
        ApiClient.sendRequest(VipCardListRequest(this))
    }

    companion object {

        @JvmStatic
        fun loadCards(activity: AddVipActivity) {
            ApiClient.sendRequest(VipCardListRequest(activity))
        }

        @JvmStatic
        fun saveVip(activity: AddVipActivity, vipBean: VIPBean) {
            // The same bean goes to one of two request types, chosen by the mode fixed in
            // onCreate.
            ApiClient.sendRequest(if (activity.adding) VipAddRequest(activity, vipBean) else VipUpdateRequest(activity, vipBean))
        }

        @JvmStatic
        fun deleteVip(activity: AddVipActivity, vipBean: VIPBean) {
            ApiClient.sendRequest(VipDeleteRequest(activity))
        }
    }
}
