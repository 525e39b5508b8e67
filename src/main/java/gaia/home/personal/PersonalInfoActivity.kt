/*
 * Shows the personal settings list from the account returned by `AccountInfo.accountInfo()`: an
 * avatar row, read-only name and phone rows, sex and region pickers, and a change-password row.
 * The avatar, sex and region rows hand their clicks to action objects that receive the row
 * adapter, this activity and that account object. The companion's `requestUpdateInfo` sends
 * profile changes and can call a callback afterwards. The left bottom button becomes a logout
 * button whose click leads to `showLogoutDialog`'s confirm flow.
 */
package gaia.home.personal

import android.content.Context
import android.os.Bundle
import android.support.constraint.a.a.h
import android.view.View
import android.widget.TextView
import gaia.home.adapter.StatusImageAdapter
import gaia.home.adapter.TextHeaderAdapter
import gaia.home.adapter.TextRowAdapter
import gaia.home.bean.AccountInfo
import gaia.store.R
import gaia.store.base.BaseActivity
import gaia.store.dialog.ConfirmDialog
import gaia.store.http.ApiClient
import gaia.util.SpanBuilder
import gaia.util.ThrottledClickListener
import gaia.util.integer
import gaia.util.pixel
import gaia.util.resColor
import gaia.util.setDebouncedClickListener
import kotlinx.android.synthetic.main.activity_list.*

class PersonalInfoActivity : BaseActivity() {

    override fun getPageName(): String {
        return "个人设置"
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        h.b(this)
        setLightStatusBar(false);
        setDebouncedClickListener(back, action = FinishAction(this))
        findViewById<TextView>(R.id.title).setText("个人设置");
        (btn_left.parent as View).setVisibility(View.VISIBLE);
        btn_right.setVisibility(View.GONE);
        btn_left.setText("退出登录");
        btn_left.setTextColor(R.color.text_black.resColor());

        // The click goes through a `ThrottledClickListener` whose callback is
        // `PersonalInfoCallback2`, constructed with this activity.
        btn_left.setOnClickListener(ThrottledClickListener().setCallback(PersonalInfoCallback2<Any>(this)));
        // Read once. The rows copy the values present at this moment, and the same object is
        // handed to the pick actions.
        val accountInfo = AccountInfo.accountInfo()
        var adapter = h.a(recyclerView)
        adapter.addAdapter(StatusImageAdapter().apply {
            height = R.dimen.common_invisible.pixel()
            imageState = 2
            // `dataInfo` is read here and by the sex and region rows without a null check.
            imageSource = accountInfo.dataInfo.avatar
            showArrow = true
            titleText = SpanBuilder.from("头像")
                    .setTextSize(R.integer.text_default_small.integer().toFloat())
                    .setForegroundColor(R.color.text_black.resColor())
                    .create()
            clickCallback = AvatarPickAction(this, this@PersonalInfoActivity, accountInfo)
        });
        adapter.addAdapter(TextRowAdapter().apply {
            leftText = "姓名"
            rightText = accountInfo.realName
            rightTextColor = R.color.text_black.resColor()
            rowHeight = R.dimen.common_50px.pixel()
            topMargin = R.dimen.common_26px.pixel()
        })
        adapter.addAdapter(TextRowAdapter().apply {
            leftText = "手机"
            rightText = accountInfo.mobile
            rightTextColor = R.color.text_black.resColor()
            rowHeight = R.dimen.common_50px.pixel()
            topMargin = R.dimen.common_26px.pixel()
        });
        adapter.addAdapter(TextRowAdapter().apply {
            leftText = "性别"
            rightHint = "请选择性别"
            rightTextColor = R.color.text_black.resColor()
            // Unset sex shows the hint, sex == 1 shows 男 and any other value shows 女.
            rightText = when (accountInfo.dataInfo.sex) {
                null -> null
                1 -> "男"
                else -> "女"
            }
            showRightArrow = true
            rowHeight = R.dimen.common_50px.pixel()
            topMargin = R.dimen.common_26px.pixel()
            // The picker action gets the row adapter as well as the activity and account.
            onRightClickListener = GenderPickAction(this, this@PersonalInfoActivity, accountInfo)
        });
        adapter.addAdapter(TextRowAdapter().apply {
            leftText = "地区"
            rightHint = "请选择所在区域"
            rightTextColor = R.color.text_black.resColor()
            rightText = accountInfo.dataInfo.orgStr
            showRightArrow = true
            rowHeight = R.dimen.common_50px.pixel()
            topMargin = R.dimen.common_12px.pixel()
            onRightClickListener = RegionPickAction(this, this@PersonalInfoActivity, accountInfo)
        })
        // Sent after the region row exists; the request is given this activity.
        ApiClient.sendRequest(OrgInfoRequest(this));
        if (adapter != null) {
            // The change-password row is added last, so it appears at the bottom of the list.
            adapter.addAdapter(TextHeaderAdapter().apply {
                showArrow = true
                text = "修改密码"
                height = R.dimen.common_50px.pixel()
                clickAction = ModifyPasswordAction(this@PersonalInfoActivity)
            })
        }
    }

    // The companion is named `Launcher`, and `launcher` exposes it as a static field so Java
    // callers can reach it.
    companion object Launcher {

        @JvmField
        val launcher: Launcher = this

        @JvmStatic
        fun start(context : Context) {
            h.a(context, PersonalInfoActivity::class.java)
        }

        // mobile and type are not passed on; the request is sent with nulls in their place
        @JvmStatic
        fun requestUpdateInfo(activity: PersonalInfoActivity, mobile : String?, type : Int?, sex : Int?, avatar : String?, orgId : Long?, callback : (() -> Unit)?) {
            // `sex`, `avatar`, `orgId` and `callback` are forwarded unchanged to
            // `ProfileUpdateRequest` together with the activity.
            ApiClient.sendRequest(ProfileUpdateRequest(activity, null, null, sex, avatar, orgId, callback))
        }

        @JvmStatic
        fun showLogoutDialog(activity: PersonalInfoActivity) {
            // Content and listener are set inside `apply` before `show`, so the dialog is complete
            // when it appears.
            ConfirmDialog(activity).apply {
                setContent("是否退出该账户？")
                setConfirmListener(LogoutCallback<Any>(activity))
            }.show()
        }

    }
}
