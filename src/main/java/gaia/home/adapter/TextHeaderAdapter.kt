/*
 * Shows one configurable text row. Its text, colours, background, optional leading icon and
 * trailing arrow, height and click action are public fields read on each bind. The margins are
 * read only when the layout helper is made.
 */
package gaia.home.adapter

import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import gaia.util.UiUtils

class TextHeaderAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    var text: CharSequence? = null
    var topMargin = 0
    var bottomMargin = 0
    var minHeight :Int? = null
    var clickAction: (() -> Unit)? = null
    // whether the arrow is shown
    var showArrow = false
        set(value) {
            field = value
        }
    var icon: Drawable? = null
    var textColor = UiUtils.getColor(2131034167)
    var gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL
    var height = UiUtils.getDimenPixelSize(2131099824)
    var backgroundRes = -1
        set(value) {
            field = value
        }
    var backgroundColor = -1
    var paddingLeft = UiUtils.getDimenPixelSize(2131099792)

    override fun onCreateLayoutHelper(): LayoutHelper {
        // topMargin and bottomMargin are copied here; changing them later does not reach the
        // returned helper.
        val xx = com.alibaba.android.vlayout.a.l()
        xx.setMarginBottom(bottomMargin)
        xx.setMarginTop(topMargin)
        return xx
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 1036
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The click listener is replaced on every bind and reads clickAction at click time, so a
        // null action makes the click do nothing.
        val v = holder?.itemView ?: return
        UiUtils.setDebouncedClickListener(v) { clickAction?.invoke() }
        val tv = v as TextView
        // A backgroundRes of -1 means no resource, so backgroundColor is used instead.
        if (backgroundRes != -1) {
            v.setBackgroundResource(backgroundRes)
        } else {
            v.setBackgroundColor(backgroundColor)
        }
        // Only the left padding is configurable; the right padding always comes from a fixed
        // dimension resource.
        v.setPadding(paddingLeft, 0, UiUtils.getDimenPixelSize(2131099792), 0)
        if (minHeight != null) {
            tv.minHeight = minHeight!!
        }
        // New layout params with the configured height replace any the view had, on every bind.
        tv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        tv.text = text
        tv.setTextColor(textColor)

        tv.hint = null
        tv.gravity = gravity
        tv.setTextColor(textColor)
        tv.textSize = UiUtils.getInteger3(2131296266).toFloat()
        // setCompoundDrawables uses each drawable's existing bounds, so icon needs its bounds set
        // before it can be drawn.
        tv.setCompoundDrawables(icon, null,
                if (showArrow) android.support.constraint.a.a.h.a(2131165375) else null, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BottomViewHolder(parent, TextView(parent?.context))
    }


}
