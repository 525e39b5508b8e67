/*
 * Builds the bank card binding form and keeps the card being entered in `bankCard`. onCreate
 * creates that card from the intent's user type, then adds rows in display order. Each editable
 * row passes its click, with the row adapter and this activity, to its own action object.
 * `refreshState` then enables the bind button from the card's fields. A user type of 1 is the
 * store case: the user id is the store id and the cardholder comes from the store contact instead
 * of a dialog. The bank name list is requested last, and `requestBindInfo` sends the card through
 * `AddBankCardRequest`.
 */
package gaia.home.personal

import android.graphics.Color
import android.os.Bundle
import android.support.constraint.a.a.h
import android.view.Gravity
import android.view.View
import android.widget.TextView
import gaia.home.adapter.TextHeaderAdapter
import gaia.home.adapter.TextRowAdapter
import gaia.home.bean.AccountInfo
import gaia.home.bean.BankCard
import gaia.home.response.StoreInfoRes
import gaia.store.R
import gaia.store.base.BaseActivity
import gaia.store.http.ApiClient
import gaia.util.SpanBuilder
import gaia.util.colorValue
import gaia.util.integer
import gaia.util.pixel
import gaia.util.resColor
import gaia.util.resInteger
import gaia.util.setDebouncedClickListener
import kotlinx.android.synthetic.main.activity_list.*

class PersonalAddBankCardActivity : BaseActivity() {

    override fun getPageName(): String {
        return "绑定银行卡"
    }

    // Holds the card the form is filling in. The setter is private, so other code can change its
    // fields but cannot replace the object; it is null only before onCreate assigns it.
    var bankCard: BankCard? = null
        private set
    // Read from the intent extra "userType", defaulting to 0. Only the value 1 switches on the
    // store branches: store id as user id, fixed cardholder, the tips header and the shorter check
    // in `refreshState`.
    var userType: Int = 0
        private set
    var accountNames = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        h.b(this)
        setDebouncedClickListener(back, action = FinishAddCardAction(this))
        // Must be read before the card and rows are built, because both branch on it.
        userType = intent.getIntExtra("userType", 0)
        findViewById<TextView>(R.id.title).text = "绑定银行卡"
        val adapter = h.a(recyclerView)
        // Created before `refreshState` and before the cardholder row, since both read or write
        // this card.
        bankCard = BankCard().also {
            it.userType = userType
            it.bankType = 1
            // For any user type other than 1 the id comes from the account's key and is null when
            // the account info or key is null.
            it.userId = if (userType == 1) AccountInfo.accountInfo().storeId else AccountInfo.accountInfo()?.key?.toLong()
        }
        // Sets the bind button's enabled state from the freshly created card before any field has
        // been entered.
        refreshState(this)
        adapter.addAdapter(TextHeaderAdapter().apply {
            backgroundColor = R.color.white.resColor()
            height = R.dimen.common_32px.pixel()
            gravity = Gravity.CENTER_VERTICAL
            text = SpanBuilder.from("请绑定联系人的银行卡")
                    .setTextSize(R.integer.text_default_mediumsmall.integer().toFloat())
                    .setForegroundColor(R.color.text_grey.resColor())
                    .create()
        })
        adapter.addAdapter(TextRowAdapter().apply {
            rowHeight = R.dimen.common_50px.pixel()
            topMargin = R.dimen.common_12px.pixel()
            leftText = "开户银行"
            rightTextColor = R.color.text_black.resColor()
            rightHint = SpanBuilder.from("请选择银行卡类型")
                    .setTextSize(R.integer.text_default_mediumsmall.integer().toFloat())
                    .setForegroundColor(R.color.text_grey_light.resColor())
                    .create()
            showRightArrow = true
            // Inside `apply`, `this` is the row adapter, so the action receives both the row it
            // belongs to and the activity.
            onRightClickListener = BankCardTypeDialogAction(this, this@PersonalAddBankCardActivity)
        })
        adapter.addAdapter(TextRowAdapter().apply {
            rowHeight = R.dimen.common_50px.pixel()
            topMargin = R.dimen.common_26px.pixel()
            leftText = "持卡人"
            rightTextColor = R.color.text_black.resColor()
            // In the store case the row gets no arrow and no click listener, so the cardholder
            // cannot be edited there.
            if (userType == 1) {
                // the store contact is the fixed cardholder
                rightText = StoreInfoRes.store().contact
                bankCard?.bankCardholder = StoreInfoRes.store().contact
            } else {
                rightHint = SpanBuilder.from("请填写持卡人姓名")
                        .setTextSize(R.integer.text_default_mediumsmall.integer().toFloat())
                        .setForegroundColor(R.color.text_grey_lighter.resColor())
                        .create()
                showRightArrow = true
                onRightClickListener = CardholderNameDialogAction(this, this@PersonalAddBankCardActivity)
            }
        })
        adapter.addAdapter(TextRowAdapter().apply {
            rowHeight = R.dimen.common_50px.pixel()
            topMargin = R.dimen.common_26px.pixel()
            leftText = "身份证号"
            rightTextColor = R.color.text_black.resColor()
            rightHint = SpanBuilder.from("请填写持卡人身份证号")
                    .setTextSize(R.integer.text_default_mediumsmall.integer().toFloat())
                    .setForegroundColor(R.color.text_grey_lighter.resColor())
                    .create()
            showRightArrow = true
            onRightClickListener = IdNumberDialogAction(this, this@PersonalAddBankCardActivity)
        })
        adapter.addAdapter(TextRowAdapter().apply {
            rowHeight = R.dimen.common_50px.pixel()
            topMargin = R.dimen.common_26px.pixel()
            leftText = "银行卡号"
            rightTextColor = R.color.text_black.resColor()
            rightHint = SpanBuilder.from("请填写您本人的银行卡号")
                    .setTextSize(R.integer.text_default_mediumsmall.integer().toFloat())
                    .setForegroundColor(R.color.text_grey_lighter.resColor())
                    .create()
            showRightArrow = true
            onRightClickListener = BankCardNoDialogAction(this, this@PersonalAddBankCardActivity)
        })
        adapter.addAdapter(TextRowAdapter().apply {
            rowHeight = R.dimen.common_50px.pixel()
            topMargin = R.dimen.common_26px.pixel()
            leftText = "手机号码"
            rightTextColor = R.color.text_black.resColor()
            rightHint = SpanBuilder.from("请填写银行预留电话")
                    .setTextSize(R.integer.text_default_mediumsmall.integer().toFloat())
                    .setForegroundColor(R.color.text_grey_lighter.resColor())
                    .create()
            showRightArrow = true
            onRightClickListener = PhoneDialogAction(this, this@PersonalAddBankCardActivity)
        })
        // The tips header is added only for store users and closes the list with a bottom margin.
        if (userType == 1) {
            adapter.addAdapter(TextHeaderAdapter().apply {
                backgroundColor = R.color.white_light.resColor()
                height = R.dimen.common_42px.pixel()
                gravity = Gravity.NO_GRAVITY
                bottomMargin = R.dimen.common_44px.pixel()
                text = SpanBuilder.from("温馨提示：")
                        .setTextSize(R.integer.text_default_small.resInteger().toFloat())
                        .setForegroundColor(R.color.text_grey_lighter.colorValue())
                        .setBold()
                        .append("\n")
                        .append("\n")
                        .append("商家银行卡的持卡人为店铺的经营者姓名，如果联系手机号和银行卡绑定手机号不一致，请联系示例客服调整。")
                        .setTextSize(R.integer.text_default_mediumsmall.resInteger().toFloat())
                        .setForegroundColor(R.color.text_grey_lighter.colorValue())
                        .create()
            })
        }
        // Sent after every row exists; the request object is given this activity.
        ApiClient.sendRequest(BankNameListRequest(this))
        (btn_right.parent as View).visibility = View.VISIBLE
        btn_right.visibility = View.VISIBLE
        btn_right.text = "立即绑定"
        btn_right.setTextColor(Color.WHITE)
        btn_right.setBackgroundResource(R.drawable.btn_red_bg)
        setDebouncedClickListener(btn_right, action = SubmitAddCardAction(this))
        btn_left.visibility = View.GONE
    }

    companion object {

        // The bind button is enabled only once every required card field is filled in
        @JvmStatic
        fun refreshState(activity: PersonalAddBankCardActivity) {
            with(activity) {
                val btnSave = btn_right
                // False for null and for "", so a value of only spaces still counts as filled.
                val noEmpty = { str: String? -> !str.isNullOrEmpty() }
                // Store users skip the cardholder check because it was copied from the store
                // contact. For example, with userType 1 and bankName, idNo, bankCardno and phoneNo
                // all set, the button is enabled even if bankCardholder is null.
                if (userType == 1)
                    btnSave.isEnabled = noEmpty(bankCard?.bankName) &&
                            noEmpty(bankCard?.idNo) && noEmpty(bankCard?.bankCardno) && noEmpty(bankCard?.phoneNo)
                else
                    btnSave.isEnabled = noEmpty(bankCard?.bankName) &&
                            noEmpty(bankCard?.bankCardholder) && noEmpty(bankCard?.idNo) && noEmpty(bankCard?.bankCardno) && noEmpty(bankCard?.phoneNo)
            }
        }

        @JvmStatic
        fun requestBindInfo(activity: PersonalAddBankCardActivity) {
            // Sends the request without calling `refreshState`, so it does not itself check the
            // fields.
            ApiClient.sendRequest(AddBankCardRequest(activity))
        }
    }
}
