/*
 * Checks the entered recharge amount and rejects anything over 100000 with a toast. Otherwise it
 * stores the amount on the recharge activity and creates and registers a WeChat API instance. If
 * that instance passes a check, it sends a pay request whose callback holds both the activity and
 * the API instance.
 */
package gaia.wallet

import android.support.constraint.a.a.h
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import gaia.store.R.id
import gaia.store.ToastUtils
import gaia.store.http.ApiClient
import java.math.BigDecimal

internal class RechargeConfirmAction(private val itemView: View, private val adapter: RechargeActivity.RechargeAdapter, holder: RecyclerView.ViewHolder) : () -> Unit {
    override fun invoke() {
        // The bound is strict: 100000 itself passes to the recharge branch, while 100000.01 is
        // refused.
        if (itemView.findViewById<EditText>(id.amount_money).text.toString().toDouble()>100000){
            ToastUtils.show("最大充值金额为10w")
        }else {
            val activity = adapter.activity
            activity.setAmount(BigDecimal(itemView.findViewById<EditText>(id.amount_money).text.toString().trim()))
            val iwxAPI = WXAPIFactory.createWXAPI(activity, null, true)
            iwxAPI.registerApp("YOUR_WECHAT_APP_ID")
            if (h.a(iwxAPI)) {
                ApiClient.sendRequest(WechatPayCallback(activity, iwxAPI))
            }
        }
    }
}
