package gaia.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import gaia.util.UiUtils

/**
 * Vertical list of plain text lines with a caller-settable colour.
 */
class NonEmptyTextAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<String>? = null
    /**
     * Read once at construction; setTextColor affects only rows bound afterwards.
     */
    private var textColor: Int = UiUtils.getColor(2131034179)

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        layoutHelper.setPaddingRight(UiUtils.getDimenPixelSize(2131099792))
        // h receives the value p() returns at this moment; later changes behind p() are not
        // copied.
        layoutHelper.setPaddingLeft(layoutHelper.getPaddingRight())
        layoutHelper.setPaddingTop(UiUtils.getDimenPixelSize(2131099803))
        layoutHelper.setPaddingBottom(UiUtils.getDimenPixelSize(2131099803))
        layoutHelper.setBgColor(-0x1)
        layoutHelper.setMarginBottom(UiUtils.getDimenPixelSize(2131099803))
        layoutHelper.setDividerHeight(UiUtils.getDimenPixelSize(2131099803))
        return layoutHelper
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    /**
     * The stored list ends up as a new list built by filter, so later edits to the caller's list
     * are not seen. Null stays null.
     */
    fun setItems(items: List<String>?) {
        this.items = items

        this.items = items?.filter { it.contains("") }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder?.itemView?.apply {
            // Layout params are set at bind because the TextView is created without any.
            // MATCH_PARENT makes each line span the row.
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            (this as TextView).text = items?.get(position)
            this.textSize = UiUtils.getInteger(2131296265).toFloat()
            this.setTextColor(textColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EmptyViewHolder2(parent, TextView(parent?.context))
    }
}
