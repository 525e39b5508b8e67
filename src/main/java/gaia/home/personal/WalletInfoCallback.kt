/*
 * Fills the personal wallet screen from a wallet request's result. One callback serves two
 * requests chosen by queryMode: getUrl, getLoadingMessage and getBody describe the request, and
 * onSuccess or onError handle its outcome. onSuccess empties the activity's adapter, then either
 * stacks wallet sections (password prompt, totals, withdrawable balance, tips, ads) and sets up
 * the tab and both bottom buttons, or, when no wallet data came back, shows an introduction with
 * an open-wallet button. Both outcomes end the activity's pull-to-refresh.
 */
package gaia.home.personal

import android.graphics.Color
import android.support.constraint.a.a.h
import android.support.design.widget.TabLayout
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import gaia.home.adapter.AdImageAdapter
import gaia.home.adapter.TextHeaderAdapter
import gaia.home.adapter.TextRowAdapter
import gaia.home.bean.AccountInfo
import gaia.store.R
import gaia.store.ToastUtils
import gaia.store.adapter.EmptyAdapter
import gaia.store.http.request.RequestCallback
import gaia.store.pulltorefresh.PtrLayout
import gaia.util.DisplayUtils
import gaia.util.KeyboardResizer
import gaia.util.ThrottledClickListener
import gaia.util.UiUtils
import gaia.util.setDebouncedClickListener
import gaia.wallet.res.WalletInfoRes

/**
 * The activity is used to rebuild its list, to find views by id and as the request tag; queryMode
 * selects which of the two requests this instance describes.
 */
class WalletInfoCallback(
    @JvmField val activity: PersonalWalletHomeActivity,
    private val queryMode: Boolean,
) : RequestCallback<WalletInfoRes> {

    override fun onSuccess(entity: WalletInfoRes?) {
        // Old sections are cleared and the list notified first, so a refresh or repeated response
        // replaces the content instead of appending a second copy.
        activity.adapter?.clear()
        activity.adapter?.notifyDataSetChanged()
        val res = entity
        // balanceVisible follows the response's password flag and falls back to false when the
        // response is null.
        activity.balanceVisible = res?.password ?: false
        if (res != null) {
            // The tappable prompt row is added only when no withdrawal password is set, so only
            // then does it sit above the totals header.
            if (!res.password) {
                activity.adapter?.addAdapter(
                    TextHeaderAdapter().apply {
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        height = UiUtils.getDimenPixelSize(2131099823)
                        backgroundColor = UiUtils.getColor(2131034182)
                        // Two styled runs are joined, the prompt and the "点击设置" link text, each
                        // with its own size and color.
                        text = KeyboardResizer.from("您还未设置提现密码")
                            .textSize(UiUtils.getInteger3(2131296265).toFloat())
                            .textColor(UiUtils.getColor(2131034172))
                            .append("    点击设置")
                            .textSize(UiUtils.getInteger3(2131296265).toFloat())
                            .textColor(UiUtils.getColor(2131034181))
                            .build()

                        clickAction = WalletStatusAction(res, this@WalletInfoCallback, res)
                    }
                )
            }

            activity.adapter?.addAdapter(
                TextHeaderAdapter().apply {
                    backgroundRes = 2131165274
                    height = UiUtils.getDimenPixelSize(2131099809)
                    gravity = Gravity.CENTER_VERTICAL

                    // Tapping the totals header hands the response to WalletHintAction.
                    clickAction = WalletHintAction(this@WalletInfoCallback, res)
                    // The label and the amount sit on two lines; "%.2f" gives two decimals, for
                    // example an amount of 12.5 is shown as "12.50".
                    text = KeyboardResizer.from("总额(元)")
                        .textSize(DisplayUtils.getInteger2(2131296266).toFloat())
                        .textColor(Color.WHITE)
                        .append("\n")
                        .append(String.format("%.2f", res.amount))
                        .textSize(DisplayUtils.getInteger2(2131296274).toFloat())
                        .textColor(Color.WHITE)
                        .build()
                }
            )

            activity.adapter?.addAdapter(
                TextRowAdapter().apply {
                    rowHeight = UiUtils.getDimenPixelSize(2131099828)
                    // The right side of this row carries the details link, and its click goes to
                    // WalletRefreshAction with the response.
                    onRightClickListener = WalletRefreshAction(res, this@WalletInfoCallback, res)
                    leftText = KeyboardResizer.from("可提现余额(元)")
                        .textSize(DisplayUtils.getInteger2(2131296265).toFloat())
                        .textColor(DisplayUtils.getColor(2131034172))
                        .append("\n")
                        .append(String.format("%.2f", res.cashAmount))
                        .textSize(DisplayUtils.getInteger2(2131296268).toFloat())
                        .textColor(DisplayUtils.getColor(2131034177))
                        .build()
                    rightText = KeyboardResizer.from("收支明细  ")
                        .textSize(DisplayUtils.getInteger2(2131296265).toFloat())
                        .textColor(UiUtils.getColor(2131034176))
                        .append("img")
                        .drawable(h.a(2131165375))
                        .build()
                }
            )
            activity.adapter?.addAdapter(
                TextHeaderAdapter().apply {
                    height = UiUtils.getDimenPixelSize(2131099814)
                    backgroundColor = UiUtils.getColor(2131034162)
                    gravity = Gravity.NO_GRAVITY
                    // The bottom margin spaces the tips block from the ad section added after it.
                    bottomMargin = UiUtils.getDimenPixelSize(2131099812)
                    text = KeyboardResizer.from("温馨提示")
                        .textSize(DisplayUtils.getInteger2(2131296266).toFloat())
                        .textColor(DisplayUtils.getColor(2131034176))
                        .append("\n").append("\n")
                        .append("1.个人钱包为当前登录用户的私人钱包；")
                        .textSize(DisplayUtils.getInteger2(2131296265).toFloat())
                        .textColor(DisplayUtils.getColor(2131034176))
                        .append("\n")
                        .append("2.销售订单转换为完成状态时，合伙人的利润会即时分到个人钱包总额内,过了退货周期（7天）方可提现。")
                        .textSize(DisplayUtils.getInteger2(2131296265).toFloat())
                        .textColor(DisplayUtils.getColor(2131034176))
                        .build()
                }
            )
            // The ad section gets whatever list res.activityAds holds.
            activity.adapter?.addAdapter(
                AdImageAdapter().apply {
                    ads = res.activityAds
                }
            )

            // Tabs are removed before adding so repeated successes keep a single "更多" tab; passing
            // false adds it without selecting it.
            activity.findViewById<TabLayout>(R.id.menu).removeAllTabs()
            activity.findViewById<TabLayout>(R.id.menu).addTab(
                activity.findViewById<TabLayout>(R.id.menu).newTab().setText("更多"),
                false
            )

            (activity.findViewById<TextView>(R.id.btn_left).parent as View).visibility = View.VISIBLE
            // The bottom buttons are set up only in this branch, so the no-wallet path leaves them
            // as they were.
            activity.findViewById<TextView>(R.id.btn_left).setBackgroundColor(Color.WHITE)
            activity.findViewById<TextView>(R.id.btn_left).text = KeyboardResizer.from("充值")
                .textSize(UiUtils.getInteger3(2131296266).toFloat())
                .textColor(UiUtils.getColor(2131034181))
                .build()
            // Recharge and withdraw clicks both go through debounced listeners, each receiving
            // this callback and the response.
            activity.findViewById<TextView>(R.id.btn_left).setDebouncedClickListener(action = WalletRechargeAction(this, res))
            activity.findViewById<TextView>(R.id.btn_right).setBackgroundResource(2131165273)
            activity.findViewById<TextView>(R.id.btn_right).text = KeyboardResizer.from("提现")
                .textSize(DisplayUtils.getInteger2(2131296266).toFloat())
                .textColor(Color.WHITE)
                .build()
            activity.findViewById<TextView>(R.id.btn_right).setDebouncedClickListener(action = WalletPasswordToggleAction(this, res))

        }
        // Reached only when the response is null: the same tip lines appear under an introduction
        // heading, followed by an empty-state view whose button is wired to WalletHomeCallback
        // through a ThrottledClickListener.
        if (res == null) {
            activity.adapter?.addAdapter(
                TextHeaderAdapter().apply {
                    height = UiUtils.getDimenPixelSize(2131099814)
                    backgroundColor = UiUtils.getColor(2131034162)
                    gravity = Gravity.NO_GRAVITY
                    bottomMargin = UiUtils.getDimenPixelSize(2131099812)
                    text = KeyboardResizer.from("个人钱包功能介绍")
                        .textSize(DisplayUtils.getInteger2(2131296266).toFloat())
                        .textColor(DisplayUtils.getColor(2131034176))
                        .append("\n").append("\n")
                        .append("1.个人钱包为当前登录用户的私人钱包；")
                        .textSize(DisplayUtils.getInteger2(2131296265).toFloat())
                        .textColor(DisplayUtils.getColor(2131034176))
                        .append("\n")
                        .append("2.销售订单转换为完成状态时，合伙人的利润会即时分到个人钱包总额内,过了退货周期（7天）方可提现。")
                        .textSize(DisplayUtils.getInteger2(2131296265).toFloat())
                        .textColor(DisplayUtils.getColor(2131034176))
                        .build()
                }
            )
            activity.adapter?.addAdapter(
                EmptyAdapter(false).apply {
                    buttonText = KeyboardResizer.from("开通个人钱包")
                        .textSize(UiUtils.getInteger3(2131296267).toFloat())
                        .textColor(Color.WHITE)
                        .build()
                    setClickListener(ThrottledClickListener().setCallback(WalletHomeCallback<Any>(this@WalletInfoCallback)))

                    showEmpty()
                }
            )
        }
        // Ending the refresh after either branch stops the pull-to-refresh indicator whether or
        // not wallet data arrived; the safe call covers a missing layout.
        activity.findViewById<PtrLayout>(R.id.ptrLayout)?.finishRefresh()
    }

    override fun onError(error: String) {
        // Errors only stop the refresh and show the message; the list keeps the sections it
        // already had.
        activity.findViewById<PtrLayout>(R.id.ptrLayout)?.finishRefresh()
        ToastUtils.show(error)
    }

    override fun getTag(): Any? {
        // The activity is returned as the tag, tying this request to that screen.
        return activity
    }

    override fun getUrl(): String {
        // queryMode true targets the wallet query endpoint and false the wallet creation endpoint,
        // while one response type and one handler serve both.
        return if (queryMode) "https://store.shop.example/api/v2/bankCard/queryWallet" else "https://store.shop.example/api/v2/bankCard/createWallet"
    }

    override fun getLoadingMessage(): String? {
        // Query requests return no loading message, while creation requests return a non-null one.
        return if (queryMode) null else ""
    }

    override fun getBody(): Any? {
        val body = JSONObject()
        // The body is the same in both modes: a fixed userType and the storeId from
        // AccountInfo.accountInfo().
        body["userType"] = 4
        body["storeId"] = AccountInfo.accountInfo().storeId;
        return body
    }

    override fun getResponseType(): Class<WalletInfoRes> {
        // The class returned here is the type that onSuccess receives.
        return WalletInfoRes::class.java
    }
}
