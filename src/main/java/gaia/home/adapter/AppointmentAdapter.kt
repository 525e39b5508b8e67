/*
 * Renders one appointment as a single card with the product image, name, price, an optional
 * struck-through original price and a row of promotion tags. The host supplies the context, click
 * callback and appointment through the setters. onBindViewHolder pushes the appointment into the
 * holder and hands it the callback, and the holder's debounced click listener passes the bound
 * appointment back. getItemCount is fixed at 1, so the card is laid out even when no appointment
 * has been set.
 */
package gaia.home.adapter

import android.content.Context
import android.graphics.Paint
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import gaia.home.bean.Appointment
import gaia.store.ImageLoader
import gaia.store.R
import gaia.store.widget.EllipsizeTextView
import gaia.store.widget.ItemOffsetDecoration
import gaia.util.DisplayUtils
import gaia.util.UiUtils
import java.math.BigDecimal

class AppointmentAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only as the context for the tag grid's GridLayoutManager inside the holder.
     */
    private var context: Context? = null
    private var onItemClick: ((Appointment?) -> Unit)? = null
    private var appointment: Appointment? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        val s = com.alibaba.android.vlayout.a.j()
        s.setDividerHeight(UiUtils.getDimenPixelSize(2131099793));
        s.setBgColor(-1);
        s.setMarginBottom(UiUtils.getDimenPixelSize(2131099803))
        return s
    }

    fun setContext(b: Context?) {
        context = b
    }

    fun setOnItemClick(c: ((Appointment?) -> Unit)?) {
        onItemClick = c
    }

    /**
     * No notify call follows, so the new appointment appears only on the next bind.
     */
    fun setAppointment(b: Appointment?) {
        appointment = b
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 1042
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onClick is assigned after bind, but the click listener reads it at click time, so clicks
        // still reach the current callback.
        val h = holder as AppointmentViewHolder?
        h?.bind(appointment)
        h?.onClick = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AppointmentViewHolder(parent)
    }

    /**
     * Declared inner so bind can reach the adapter's context for the tag grid.
     */
    inner class AppointmentViewHolder(parent: ViewGroup?) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent?.context).inflate(2131361850, parent,
                    false)) {
        var appointment: Appointment? = null

        var onClick: ((Appointment?) -> Unit)? = null

        /**
         * Registered once per holder. It reads the appointment and onClick fields current at click
         * time, so rebinding a reused holder redirects the click without adding a new listener.
         */
        init {
            UiUtils.setDebouncedClickListener(itemView) {
                onClick?.invoke(appointment)
            }
        }

        fun bind(appointment: Appointment?) {
            this.appointment = appointment
            appointment?.run {
                // Only the first product image is loaded; a null first entry is replaced with the
                // literal "empty".
                ImageLoader.load(commodityResp.productImages[0] ?: "empty",
                        itemView.findViewById(R.id.img), 1)
                // Prefixing "" turns a null name into the text "null" rather than a null
                // CharSequence.
                itemView.findViewById<EllipsizeTextView>(R.id.name).setText(
                        "" + this.commodityResp.name)
                // BigDecimal.compareTo ignores scale, so 10.0 and 10.00 count as equal, and null
                // prices count as zero. When the two are equal, only the single price is shown.
                if ((this.commodityResp.promotionPrice ?: BigDecimal.ZERO)
                                .compareTo(this.commodityResp.price ?: BigDecimal.ZERO) == 0) {
                    itemView.findViewById<TextView>(R.id.old_price).visibility = View.GONE
                    // Two decimals after the yen sign, e.g. 12.5 becomes "¥12.50".
                    itemView.findViewById<TextView>(R.id.price).text = "\u00a5%.2f".format(
                            this.commodityResp.promotionPrice
                                    ?: BigDecimal.ZERO)
                } else {
                    itemView.findViewById<TextView>(R.id.old_price).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.price).text = "\u00a5%.2f".format(
                            this.commodityResp.promotionPrice
                                    ?: BigDecimal.ZERO)
                    itemView.findViewById<TextView>(R.id.old_price).text =
                            "\u00a5%.2f".format(this.commodityResp.price ?: BigDecimal.ZERO)
                    // Adds the strike-through flag and keeps the other flags on the paint.
                    itemView.findViewById<TextView>(R.id.old_price).paint.flags =
                            itemView.findViewById<TextView>(R.id.old_price).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    itemView.findViewById<TextView>(R.id.old_price).invalidate()
                }
                // A null or empty remarks list hides the tag row.
                if (this.commodityResp.promotionRemark == null || !this.commodityResp.promotionRemark!!.isNotEmpty()) {
                    itemView.findViewById<RecyclerView>(R.id.rv_tag).visibility = View.GONE
                } else {
                    itemView.findViewById<RecyclerView>(R.id.rv_tag).visibility = View.VISIBLE
                    // The span count equals the number of remarks, so all tags sit on one row;
                    // e.g. three remarks give three equal columns.
                    itemView.findViewById<RecyclerView>(R.id.rv_tag).layoutManager =
                            GridLayoutManager(context, this.commodityResp.promotionRemark!!.size)
                    // Holders are reused, so the 8dp decoration is added only when none exists;
                    // adding it on every bind would stack the offsets.
                    if (itemView.findViewById<RecyclerView>(
                                    R.id.rv_tag).itemDecorationCount == 0) itemView.findViewById<RecyclerView>(
                            R.id.rv_tag).addItemDecoration(
                            ItemOffsetDecoration(DisplayUtils.dpToPx(8f)))
                    // A new TextListAdapter is built on every bind and replaces the previous one.
                    val tagAdapter = TextListAdapter()
                    tagAdapter.setItems(this.commodityResp.promotionRemark as List<String>)
                    itemView.findViewById<RecyclerView>(R.id.rv_tag).adapter = tagAdapter
                }
            }
        }
    }

}
