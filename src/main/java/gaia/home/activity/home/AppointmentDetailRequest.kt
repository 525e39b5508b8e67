/*
 * Loads one appointment's details and turns the response into the sections of the details screen.
 * getBody builds the request from the current store id and the appointmentSn and vipNo extras of
 * the activity's intent. onSuccess empties the activity's delegateAdapter and adds sections in a
 * fixed order: status title, member info (only when present), product info, and the other-info
 * lines. It then sets up the bottom buttons according to the status. Both onSuccess and onError
 * end the pull-to-refresh on ptrLayout, so the spinner stops whichever way the request ends.
 */
package gaia.home.activity.home

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import gaia.home.adapter.ActionRowAdapter
import gaia.home.adapter.AppointmentAdapter
import gaia.home.adapter.NonEmptyTextAdapter
import gaia.home.adapter.TextHeaderAdapter
import gaia.home.adapter.TitleAdapter
import gaia.home.bean.AccountInfo
import gaia.home.bean.Appointment
import gaia.store.R
import gaia.store.ToastUtils
import gaia.store.http.request.RequestCallback
import gaia.store.pulltorefresh.PtrLayout
import gaia.util.DateUtils
import gaia.util.KeyboardResizer
import gaia.util.UiUtils

class AppointmentDetailRequest(@JvmField val activity: AppointmentDetailsActivity) : RequestCallback<Appointment> {

    override fun getUrl(): String {
        return "https://backend.example/api/v2/appointmentOrder/detail"
    }

    override fun onSuccess(appointment: Appointment?) {
        // Clearing and notifying before anything is added removes the sections from an earlier
        // load, so a refresh rebuilds the list instead of adding a second copy below the old one.
        activity.delegateAdapter?.clear()
        activity.delegateAdapter?.notifyDataSetChanged()

        activity.delegateAdapter?.addAdapter(
            TitleAdapter().apply {
                title = (
                    when (appointment?.appointmentStatus) {
                        // Status 1 and 2 have their own labels; any other value, including a null
                        // status or a null appointment, shows the cancelled label.
                        1 -> "待体验"
                        2 -> "已体验"
                        else -> "已取消"
                    }
                )
            }
        )
        // The member header and contact row are added only when storeVipResp is non-null;
        // otherwise the product header comes straight after the title.
        appointment?.storeVipResp?.let {
            activity.delegateAdapter?.addAdapter(
                TextHeaderAdapter().apply {
                    bottomMargin = UiUtils.getDimenPixelSize(R.dimen.dp_40)
                    topMargin = UiUtils.getDimenPixelSize(R.dimen.dp_35)
                    text = KeyboardResizer.from("会员信息").build()
                }
            )
            activity.delegateAdapter?.addAdapter(
                ActionRowAdapter().apply {
                    setGravity(UiUtils.getDimenPixelSize(R.dimen.dp_40))
                    // The row shows name and mobile separated by four spaces. Both actions get
                    // this request so they can reach the activity and the member record.
                    setTitle(KeyboardResizer.from("").append("${it.name}    ${it.mobile}").build())
                    setPrimaryAction(CallCustomerConfirmAction(it, this@AppointmentDetailRequest))
                    setSecondaryAction(
                        OpenVipDetailAction(
                            it,
                            this@AppointmentDetailRequest
                        )
                    )
                }
            )
        }
        activity.delegateAdapter?.addAdapter(
            TextHeaderAdapter().apply {
                bottomMargin = UiUtils.getDimenPixelSize(R.dimen.dp_40)
                text = KeyboardResizer.from("商品信息").build()
            }
        )
        // The appointment is passed on even when null, and the product click action gets the same
        // object.
        activity.delegateAdapter?.addAdapter(
            AppointmentAdapter().apply {
                setContext(activity)
                setAppointment(appointment)
                setOnItemClick(
                    AppointmentProductClickAction(this@AppointmentDetailRequest, appointment)
                )
            }
        )
        activity.delegateAdapter?.addAdapter(
            TextHeaderAdapter().apply {
                topMargin = UiUtils.getDimenPixelSize(R.dimen.dp_35)
                text = KeyboardResizer.from("其他信息").build()
            }
        )

        activity.delegateAdapter?.addAdapter(
            NonEmptyTextAdapter().apply {
                val metaDatas = ArrayList<String>()
                // The order-number line is always added first, so the other-info section is never
                // empty.
                metaDatas.add("单号：${appointment?.appointmentSn}")
                // A zero createDate is treated like a missing one, so an unset timestamp is not
                // shown as a real date.
                if (appointment?.createDate != null && appointment.createDate != 0L) {
                    metaDatas.add("创建时间：${DateUtils.formatDateTime(appointment.createDate)}")
                }
                if (appointment?.createUserName != null) {
                    metaDatas.add("创建人：${appointment.createUserName}")
                }
                // Only finished (2) or cancelled (3) appointments get a record section, and only
                // when that record exists. A missing time is formatted as 0L, and a missing note
                // falls back to the fixed placeholder text.
                if (appointment?.appointmentStatus == 2) {
                    if (appointment.finishRecord != null) {
                        metaDatas.add("体验时间：${DateUtils.formatDateTime(appointment.finishRecord?.createTime ?: 0L)}")
                        metaDatas.add("体验备注：${appointment.finishRecord?.content ?: "无"}")
                    }
                } else if (appointment?.appointmentStatus == 3) {
                    if (appointment.cancelRecord != null) {
                        metaDatas.add("取消时间：${DateUtils.formatDateTime(appointment.cancelRecord?.createTime ?: 0L)}")
                        metaDatas.add("取消备注：${appointment.cancelRecord?.content ?: "无"}")
                    }
                }
                setItems(metaDatas)
            }
        )

        // Only status 1 gets working buttons: the left one opens the cancel-reason dialog and the
        // right one opens the remark dialog that marks the visit as done. For every other status
        // the left button's parent view is hidden.
        if (appointment?.appointmentStatus == 1) {
            (activity.findViewById<TextView>(R.id.btn_left).parent as View).visibility =
                View.VISIBLE
            activity.findViewById<TextView>(R.id.btn_left).text = "取消"
            activity.findViewById<TextView>(R.id.btn_left)
                .setTextColor(UiUtils.getColor(R.color.orange))
            activity.findViewById<TextView>(R.id.btn_left).setBackgroundColor(Color.WHITE)
            // The debounced listener keeps a quick double tap from opening the dialog twice.
            UiUtils.setDebouncedClickListener(
                activity.findViewById<TextView>(R.id.btn_left),
                CancelReasonDialogAction(this, appointment)
            )

            activity.findViewById<TextView>(R.id.btn_right).text = "已体验"
            activity.findViewById<TextView>(R.id.btn_right)
                .setBackgroundResource(R.drawable.btn_selector_yellow_green)
            activity.findViewById<TextView>(R.id.btn_right).setTextColor(Color.WHITE)
            UiUtils.setDebouncedClickListener(
                activity.findViewById<TextView>(R.id.btn_right),
                RemarkDialogAction(this, appointment)
            )
        } else {
            (activity.findViewById<TextView>(R.id.btn_left).parent as View).visibility = View.GONE
        }

        activity.findViewById<PtrLayout>(R.id.ptrLayout).finishRefresh()
    }

    override fun onError(Tip: String?) {
        // The safe call and the ordering stop the refresh before the toast shows the error text.
        activity.findViewById<PtrLayout>(R.id.ptrLayout)?.finishRefresh()
        ToastUtils.show(Tip)
    }

    override fun getLoadingMessage(): String? {
        return null
    }

    /**
     * A missing intent extra puts a null value for that key into the body.
     */
    override fun getBody(): Any {
        val body = JSONObject()
        body["storeId"] = AccountInfo.accountInfo().storeId
        body["appointmentSn"] = activity.intent.getStringExtra("appointmentSn")
        body["vipNo"] = activity.intent.getStringExtra("vipNo")
        return body
    }

    /**
     * The activity is the tag, which links the request to the screen that started it.
     */
    override fun getTag(): Any {
        return activity
    }

    override fun getResponseType(): Class<Appointment> {
        return Appointment::class.java
    }
}
