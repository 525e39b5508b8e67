/*
 * Shows each product attribute as one styled text row in a vlayout DelegateAdapter section.
 * Callers hand over the list through setAttributes, getItemCount and onBindViewHolder both read
 * that field, and binding fills the bare EllipsizeTextView from onCreateViewHolder with a
 * two-colored keyword-and-answer span.
 */
package gaia.home.adapter

import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import gaia.home.bean.ProductAttributes
import gaia.store.widget.EllipsizeTextView
import gaia.util.UiUtils
import gaia.util.from

class ProductAttributeAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row view is a plain EllipsizeTextView whose size, padding and line spacing come from
     * resources; onBindViewHolder casts itemView to TextView, so the view made here must stay a
     * TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EllipsizeTextView(parent.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, UiUtils.getInteger(2131296265).toFloat())
            setPadding(UiUtils.getDimenPixelSize(2131099792), UiUtils.getDimenPixelSize(2131099788), UiUtils.getDimenPixelSize(2131099792), UiUtils.getDimenPixelSize(2131099788))
            setLineSpacing(UiUtils.getDimension(2131099793).toFloat(), 1f)

        }.let { object : RecyclerView.ViewHolder(it) {} }
    }

    override fun getItemViewType(position: Int): Int { return 5 }

    private var attributes: List<ProductAttributes>? = null

    /**
     * Only stores the list and notifies nothing, so callers must refresh the adapter after a
     * change.
     */
    fun setAttributes(attributes: List<ProductAttributes>?) {
        this.attributes = attributes
    }

    override fun getItemCount(): Int { return attributes?.size ?: 0 }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.a.i(2).apply {
            setBgColor(-1)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        attributes?.let {
            (holder.itemView as TextView).apply {
                // For keyword Color and answer Red the row reads Color, four spaces, Red, each
                // part in its own color.
                text = it.get(position).keyword
                    .from()
                    .color(UiUtils.getColor(2131034172))
                    .append("    ${it.get(position).answer}")
                    .color(UiUtils.getColor(2131034179))
                    .build()
            }
        }
    }

}
