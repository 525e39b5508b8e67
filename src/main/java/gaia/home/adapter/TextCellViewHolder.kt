/*
 * Sets up a bare TextView once, at holder creation, as a centred cell. The text size comes from an
 * integer resource in sp, the width fills the parent and the height comes from a dimension
 * resource. The parent argument is not used.
 */
package gaia.home.adapter

import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import gaia.util.UiUtils

class TextCellViewHolder(parent: ViewGroup, itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        val tv = itemView as TextView

        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, UiUtils.getInteger3(2131296265).toFloat())
        tv.gravity = Gravity.CENTER
        tv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UiUtils.getDimenPixelSize(2131099821))
    }
}
