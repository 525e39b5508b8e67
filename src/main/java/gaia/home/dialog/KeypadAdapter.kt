/*
 * Supplies the twelve key cells of the PasswordDialog keypad, one TextView per entry of keys, and
 * hands each tap to KeyPressAction with the cell's position.
 */
package gaia.home.dialog

import android.support.constraint.a.a.h
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import gaia.util.KeyboardResizer
import gaia.util.colorOf
import gaia.util.dimenOf
import gaia.util.setDebouncedClickListener

class KeypadAdapter(@JvmField val dialog: PasswordDialog, @JvmField val keys: Array<String>) : com.alibaba.android.vlayout.a_2.a_3<RecyclerView.ViewHolder>() {
    /**
     * Fixed at twelve, so keys must hold at least twelve entries or binding throws.
     */
    override fun getItemCount() = 12

    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
        val helper = com.alibaba.android.vlayout.a.i(3)
        helper.setHGap(dimenOf(2131099787))
        // Vertical gap and top padding copy the horizontal gap, so all three spacings end up
        // equal.
        helper.setVGap(helper.getHGap())
        helper.setPaddingTop(helper.getVGap())
        helper.setBgColor(colorOf(2131034179))
        helper.setAspectRatio(6.0f)
        return helper
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder?.itemView as TextView
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.gravity = Gravity.CENTER
        // The "del" key shows a drawable instead of text; every other key shows its string, an
        // empty one included.
        view.text = if (keys[position] == "del") KeyboardResizer.from("img").drawable(h.a(2131165315, *floatArrayOf())).build() else keys[position]
        // Empty and "del" keys share one background color; the rest use -1, which as an ARGB int
        // is opaque white.
        view.setBackgroundColor(when (keys[position]) {
            "" -> colorOf(2131034169)
            "del" -> colorOf(2131034169)
            else -> -1
        })
        // Each bind sets a fresh listener with a 1 ms debounce, tied to this position.
        view.setDebouncedClickListener(1L, KeyPressAction(view, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ItemViewHolder(parent, TextView(parent?.context) as View)
}
