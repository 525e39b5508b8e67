/*
 * Shows a twelve-cell keypad for the withdrawal password screen, labelling each cell from keys by
 * position and passing clicks to KeypadClickAction with the cell's view, this adapter and its
 * position.
 */
package gaia.home.personal

import android.graphics.Color
import android.support.constraint.a.a.h
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import gaia.util.KeyboardResizer
import gaia.util.UiUtils
import gaia.util.setDebouncedClickListener

class WithdrawKeypadAdapter(activity: PersonalWithdrawPasswordActivity, keys: Array<String>) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val activity = activity
    @JvmField val keys = keys

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = com.alibaba.android.vlayout.a.i(3)
        layoutHelper.setHGap(UiUtils.getDimenPixelSize(2131099787))
        // The vertical gap and top padding both reuse the horizontal gap, so one dimension value
        // sets all three spacings.
        layoutHelper.setVGap(layoutHelper.getHGap())
        layoutHelper.setPaddingTop(layoutHelper.getVGap())
        layoutHelper.setBgColor(UiUtils.getColor(2131034179))
        layoutHelper.setAspectRatio(6.0f)
        return layoutHelper
    }

    override fun getItemCount(): Int {
        // The count is fixed at 12, so keys must hold at least 12 entries or onBindViewHolder
        // indexes past its end.
        return 12
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast expects a TextView item view; onCreateViewHolder hands a new TextView to
        // PersonalViewHolder.
        val textView = holder?.itemView as TextView
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        textView.gravity = Gravity.CENTER
        // A "del" key shows a drawable instead of its name.
        if (keys[position] == "del") {
            textView.text = KeyboardResizer.from("img")
                .drawable(h.a(2131165315))
                .build()
        } else {
            textView.text = keys[position]
        }


        // The "" and "del" keys share one background color, and every other key is white.
        textView.setBackgroundColor(when (keys[position]) {
            "" -> UiUtils.getColor(2131034169)
            "del" -> UiUtils.getColor(2131034169)
            else -> Color.WHITE
        })
        textView.setDebouncedClickListener(1L, KeypadClickAction(textView, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PersonalViewHolder(parent, TextView(parent?.context))
    }
}
