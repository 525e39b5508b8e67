/*
 * On a submit callback, this first passes the host's getCouponCode() result, cast to Activity, to
 * a helper call. It then reads the trimmed text of the holder's coupon field and hands it to
 * onCouponChanged only if it is not empty.
 */
package gaia.home.adapter

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import gaia.store.R
import gaia.util.Callback

class CouponSubmitListener<T>(private val host: CouponAdapter2, private val holder: RecyclerView.ViewHolder) : Callback<View> {
    override fun accept(vararg values: View) {
        android.support.constraint.a.a.h.c(host.getCouponCode() as Activity)
        val code = holder.itemView.findViewById<EditText>(R.id.edit_coupon)?.text.toString()
                .trim();
        if (code.isNotEmpty()) {
            host.onCouponChanged?.invoke(code)
        }
    }
}
