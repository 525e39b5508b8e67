/*
 * Shows the review state of one store, picked from a list passed in the intent. The status of that
 * store chooses the content of the list. Statuses 2, 3, 4, 5 and 8 get a review section. Status 6
 * gets an agreement web page plus an accept row, and any other status leaves the list empty. The
 * companion sends the sign and query requests, and its @JvmStatic forms let Java classes reach
 * them.
 */
package gaia.home.activity.entry

import android.os.Bundle
import android.support.constraint.a.a.h
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import gaia.home.adapter.ReViewStoreAdapter
import gaia.home.adapter.TextTipAdapter
import gaia.home.adapter.WebViewAdapter
import gaia.home.bean.AccountInfo
import gaia.home.bean.Store
import gaia.store.R
import gaia.store.base.BaseActivity
import gaia.store.http.ApiClient
import gaia.util.DisplayUtils
import gaia.util.KeyboardResizer
import gaia.util.ThrottledClickListener

class StoreApplyActivity :BaseActivity(){


    override fun getPageName(): String {
        return "审核状态"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activiy_store_apply)
        h.b(this)
        // The intent must carry an ArrayList<Store> under "data"; position defaults to 0, so the
        // list needs at least position+1 entries.
        val data = intent.getSerializableExtra("data")as ArrayList<Store>
        val position = intent.getIntExtra("position",0)
        findViewById<TextView>(R.id.welcome).text =KeyboardResizer
                .from(AccountInfo.accountInfo().realName)
                .append(",\n")
                .append("欢迎登录Acme店铺中心")
                .textSize(resources.getInteger(R.integer.text_size_7_AlphaBlack).toFloat())
                .build()
        // The extra line spacing is the pixel size of a text dimension, and the multiplier stays
        // at 1.0.
        findViewById<TextView>(R.id.welcome).setLineSpacing(
                DisplayUtils.getDimenPixelSize(R.dimen.text_size_7_AlphaBlack).toFloat(), 1.0f);
        findViewById<TextView>(R.id.exit).setOnClickListener(ThrottledClickListener().setCallback(ApplyLogoutListener(this)))
        findViewById<TextView>(R.id.store_name).text =data[position].name
        findViewById<TextView>(R.id.center).setOnClickListener(ThrottledClickListener().setCallback(ApplyHideKeyboardListener(this)))
        val layoutManager = VirtualLayoutManager(this)
        this.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        val delegateAdapter = DelegateAdapter(layoutManager)
        this.findViewById<RecyclerView>(R.id.recyclerView).adapter = delegateAdapter
        when(data[position].status){
            2,3,4,5,8->delegateAdapter.addAdapter(ReViewStoreAdapter().setStore(data[position]))
            6 ->{
                // h5Url is a path appended straight after the host, so it is expected to start
                // with a slash.
                delegateAdapter.addAdapter(WebViewAdapter().setContent("https://store.example${data[position].h5Url}"))
                        // The accept row gets the whole list and the position, so its listener can
                        // act on the same store that is shown here.
                        delegateAdapter.addAdapter(TextTipAdapter()
                        .withText("同意协议并入驻")
                        .setClickListener(ApplyStoreItemClickListener(this,data,position)))
            }

        }

    }

    companion object {

        /**
         * Sends StoreApplySignRequest for the given store id, with the activity passed along to
         * the request.
         */
        fun requestStoreById(activity: StoreApplyActivity, id: Long) {
            ApiClient.sendRequest(StoreApplySignRequest(activity, id))
        }

        /**
         * Sends StoreApplyQueryRequest to fetch the store application state again.
         */
        fun requestStoreApply(activity: StoreApplyActivity) {
            ApiClient.sendRequest(StoreApplyQueryRequest(activity))
        }

        // Static spellings the Java request and listener classes call.
        @JvmStatic
        fun getActivity(activity: StoreApplyActivity): BaseActivity = activity.current

        @JvmStatic
        fun submitApply(activity: StoreApplyActivity, id: Long) = requestStoreById(activity, id)

        @JvmStatic
        fun refreshStatus(activity: StoreApplyActivity) = requestStoreApply(activity)
    }
}
