/*
 * Lists plain strings in a vlayout grid section on a solid background. Each item is a bare
 * TextView whose styled text is built by the KeyboardResizer chain with a text size and colour
 * from resources.
 */
package gaia.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import gaia.util.DisplayUtils
import gaia.util.KeyboardResizer

/**
 * 文本列表adapter
 */
class TextListAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        // The helper takes itemCount at the moment it is created, so setItems must run before
        // vlayout asks for the layout helper.
        val layoutHelper = GridLayoutHelper(itemCount, 1)
        // -0x1 is 0xFFFFFFFF, which is opaque white.
        layoutHelper.setBgColor(-0x1)
        return layoutHelper
    }

    private var items: List<String>? = null

    /**
     * Only the reference is replaced. The grid helper and the displayed rows change only after the
     * caller refreshes.
     */
    fun setItems(items: List<String>?) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return 1057
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always creates a TextView.
        holder?.itemView?.apply {
            (this as TextView).text =
                    KeyboardResizer.from(items!![position])
                            .textSize(DisplayUtils.getInteger(2131296263).toFloat())
                            .textColor(DisplayUtils.getColor(2131034186))
                            .build()
            this.setBackgroundResource(2131165469)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DividerViewHolder(parent, TextView(parent.context))
    }
}
