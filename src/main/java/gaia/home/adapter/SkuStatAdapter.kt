/*
 * Lays out stock figures for each colour-standard entry as a grid of text cells, with spanCount
 * cells per entry. Each position maps to entry position / spanCount and column position %
 * spanCount. The column picks size, stockNum, usableNumber, wayNum or sumSellNum.
 */
package gaia.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import gaia.home.bean.ColorStandard
import gaia.util.UiUtils

class SkuStatAdapter(
    private var spanCount: Int
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        val obj = com.alibaba.android.vlayout.a.i(spanCount)
        return obj
    }

    var items: List<ColorStandard>? = null

    override fun getItemCount(): Int {
        // Each entry fills a full row; e.g. 4 entries with spanCount 5 give 20 cells.
        return spanCount * (items?.size ?: 0)
    }

    override fun getItemViewType(position: Int): Int {
        return 1019
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tv = holder.itemView as TextView
        if (items == null) {
            return
        }
        // Column 4 and any higher column all show sumSellNum. For example, position 7 with
        // spanCount 5 is entry 1, column 2, and shows usableNumber.
        val number = when (position % spanCount) {
            0 -> items!![position / spanCount].size
            1 -> items!![position / spanCount].stockNum.toString()
            2 -> items!![position / spanCount].usableNumber.toString()
            3 -> items!![position / spanCount].wayNum.toString()
            else -> items!![position / spanCount].sumSellNum.toString()
        }
        tv.text = number
        // A cell reading exactly "0" gets one colour, and every other value gets the other.
        tv.setTextColor(if ("0" == number) UiUtils.getColor(2131034177)
        else UiUtils.getColor(2131034179))

        tv.setBackgroundColor(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextCellViewHolder(parent, TextView(parent.context))
    }
}
