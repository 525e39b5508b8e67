/*
 * Shows product cards, each giving the image, name, chosen colour and size with stock, the price
 * and optional promotion tags. showProduct replaces the list with one product and rebinds position
 * 0. A click on a card passes its bound product to onItemClick. The context field must be assigned
 * by the caller before a product with promotion remarks is bound, because the remark grid is built
 * from it.
 */
package gaia.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.support.constraint.a.a.h
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import gaia.home.bean.ProductDetail
import gaia.store.ImageLoader
import gaia.store.R
import gaia.store.widget.ItemOffsetDecoration
import gaia.util.insertIndexBeforeExtension
import gaia.util.DisplayUtils
import gaia.util.UiUtils
import gaia.util.setDebouncedClickListener
import kotlinx.android.synthetic.main.dashboard_review_product_item.view.*
import java.math.BigDecimal

class ProductDetailAdapter : DelegateAdapter.Adapter<ProductDetailAdapter.ProductDetailViewHolder>() {

    var onItemClick: ((ProductDetail) -> Unit)? = null
    var items: List<ProductDetail>? = null
    lateinit var context: Context

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.a.i(1)
            .also {
                it.setVGap(UiUtils.getDimenPixelSize(R.dimen.padding16))
                it.setHGap(UiUtils.getDimenPixelSize(R.dimen.padding16))
                it.setBgColor(Color.WHITE)
            }

    override fun getItemViewType(position: Int): Int = 1008

    fun showProduct(productDetail: ProductDetail) {
        items = listOf(productDetail)
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailViewHolder {
        return ProductDetailViewHolder(parent)
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ProductDetailViewHolder, position: Int) {
        items?.let { holder.bind(it[position]) }
    }

    inner class ProductDetailViewHolder(parent: ViewGroup)
        : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.dashboard_review_product_item, parent, false)) {
        var product: ProductDetail? = null
        @JvmField val adapter = this@ProductDetailAdapter

        init {
            // Registered once per holder, it reads the product from the latest bind, and the !!
            // means a click before a non-null bind throws.
            itemView.setDebouncedClickListener {
                onItemClick?.invoke(product!!)
            }
        }

        fun bind(productItem: ProductDetail?) {
            product = productItem
            if (product != null) {
                // Loads the first image, or the literal "empty" when the list is null or empty,
                // and passes the path through insertIndexBeforeExtension(400) in both cases.
                ImageLoader.load(
                        (product!!.productImages?.let {
                            if (it.isEmpty()) "empty" else product!!.productImages!![0]
                        } ?: "empty").insertIndexBeforeExtension(400),
                        itemView.img
                )
                itemView.name.setText(product!!.name)
                // When h.b returns true for the current colorStandard, the first colour and size
                // of the first standard is written back into the ProductDetail itself, so the
                // choice stays on that shared object. This needs both lists to be non-empty.
                if (h.b(product!!.colorStandard)) {
                    product!!.colorStandard = product!!.standards[0].colorStandards[0]
                }
                itemView.attribute.setText("已选：" + product!!.colorStandard.color.trim() + '，' +
                        product!!.colorStandard.size.trim() + "    库存：" + product!!.colorStandard.stockNum)
                // For price 12.00 and promotion 9.90 the card shows ¥9.90 with ¥12.00 struck out;
                // for 9.9 and 9.90 only ¥9.90 shows.
                val old = product!!.price
                val promotion = product!!.promotionPrice
                // A null price or promotion price compares as zero. BigDecimal.compareTo ignores
                // scale, so 10.0 and 10.00 count as equal and the struck-out old price is hidden.
                if ((old ?: BigDecimal.ZERO).compareTo(promotion ?: BigDecimal.ZERO) == 0) {
                    itemView.old_price.visibility = View.GONE
                    itemView.money.setText(String.format("¥%.2f", promotion ?: BigDecimal.ZERO))
                } else {
                    itemView.old_price.visibility = View.VISIBLE
                    itemView.money.setText(String.format("¥%.2f", promotion ?: BigDecimal.ZERO))
                    itemView.old_price.setText(String.format("¥%.2f", old))
                    // Adds strike-through to the paint flags, keeping any flags set before.
                    itemView.old_price.paint.flags = itemView.old_price.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中间横线
                    itemView.old_price.invalidate()
                }

                val promotionRemark = product!!.promotionRemark
                // The grid span equals the remark count, so all remarks sit in one row. The offset
                // decoration is added only on the first bind because the holder's RecyclerView is
                // reused, and a new TextListAdapter replaces the old one on each bind.
                if (promotionRemark != null && promotionRemark.size > 0) {
                    itemView.recyclerView.visibility = View.VISIBLE
                    itemView.recyclerView.layoutManager = GridLayoutManager(context, promotionRemark.size)
                    if (itemView.recyclerView.itemDecorationCount == 0) {
                        itemView.recyclerView.addItemDecoration(
                                ItemOffsetDecoration(DisplayUtils.dpToPx(8f))
                        )
                    }
                    val adapter = TextListAdapter()
                    adapter.setItems(promotionRemark)
                    itemView.recyclerView.adapter = adapter
                } else {
                    itemView.recyclerView.visibility = View.GONE
                }
            }
        }
    }
}
