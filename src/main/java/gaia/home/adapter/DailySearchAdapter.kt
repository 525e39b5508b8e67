/*
 * Renders a vertical, vlayout-managed list of daily-search products, one card per DailySearchRes.
 * The outer adapter only stores the list and creates holders. Each DailySearchViewHolder fills its
 * inflated card on every bind: a nested Flexbox RecyclerView of product images, plus brand, name,
 * promotion tag, price and profit labels. Because holders are recycled, each branch of setItem
 * sets a view's visibility both ways rather than relying on its previous state.
 */
package gaia.home.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.flexbox.FlexboxLayoutManager
import gaia.home.bean.DailySearchRes
import gaia.home.response.StoreInfoRes
import gaia.store.ImageLoader
import gaia.store.R
import gaia.store.widget.SquareImageView
import gaia.util.CommonUtils
import gaia.util.DisplayUtils
import gaia.util.ThrottledClickListener
import gaia.util.UiUtils
import gaia.util.setDebouncedClickListener
import java.util.Locale

class DailySearchAdapter: DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        // The divider height and background colour come from resource ids, so the spacing and
        // colour of the card list are set in resources.
        layoutHelper.setDividerHeight(UiUtils.getDimenPixelSize(2131099803))
        layoutHelper.setBgColor(DisplayUtils.getColor(2131034169))
        return layoutHelper
    }

    private var items: List<DailySearchRes>? = null

    /**
     * Only the list reference is stored and no change is notified, so the caller has to refresh
     * the adapter itself after calling this.
     */
    fun setItems(items: List<DailySearchRes>?) {
        this.items = items
    }

    /**
     * Read by each holder when it builds the image FlexboxLayoutManager, so this must be set
     * before the first bind.
     */
    var context: Context? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return 1049
    }

    /**
     * The cast always holds because onCreateViewHolder only ever creates DailySearchViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DailySearchViewHolder?)?.setItem(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DailySearchViewHolder(parent)
    }

    inner class DailySearchViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(2131361861, parent, false)) {

        /**
         * Holds the product last passed to setItem, so click handlers that receive this holder can
         * read it through getItem.
         */
        private var item: DailySearchRes? = null

        init {
            // The handler gets this holder and the parent, so it acts on whichever item is bound
            // when the click happens, not on the item bound when the holder was created.
            itemView.setDebouncedClickListener {
                DailySearchClick(this, parent).invoke()
            }
        }

        fun getItem(): DailySearchRes? {
            return item
        }

        fun setItem(item: DailySearchRes?) {
            this.item = item
            item?.let {
                // 商品相关
                if (!it.productImages!!.isEmpty()) {
                    // `context` resolves to the outer adapter's field, because
                    // RecyclerView.ViewHolder has no context of its own.
                    val layoutManager = FlexboxLayoutManager(context)
                    layoutManager.b(2)
                    itemView.findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager

                    // A new image adapter is attached on every bind, so the nested list always
                    // shows this product's paths and id.
                    itemView.findViewById<RecyclerView>(R.id.rv).adapter =
                            ProductImageAdapter().apply {
                                this.imagePaths = it.productImages
                                this.id = it.id
                            }
                } else {
                    // A recycled holder would otherwise keep showing the previous product's
                    // images.
                    itemView.findViewById<RecyclerView>(R.id.rv).adapter = null
                }

                // 品牌相关
                if (this.item?.brandName != null) {
                    itemView.findViewById<TextView>(R.id.brand).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.brand).text = this.item?.brandName
                    // The listener is set again on every bind, but it is built from this holder,
                    // so it stays valid after recycling.
                    this.itemView.findViewById<TextView>(R.id.brand)
                        .setDebouncedClickListener {
                        BrandClick(this).invoke()
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.brand).visibility = View.GONE
                }

                // 名称相关
                itemView.findViewById<TextView>(R.id.name).text = this.item?.name

                // 信息相关
                if (null != it.promotionRemark) {
                    if (!it.promotionRemark!!.isEmpty()) {
                        itemView.findViewById<TextView>(R.id.tagIcon).visibility = View.VISIBLE
                        // Only the first remark is shown. For example, remarks ["Hot", "New"]
                        // display "Hot".
                        itemView.findViewById<TextView>(R.id.tagIcon).text = it.promotionRemark!![0]
                    } else {
                        itemView.findViewById<TextView>(R.id.tagIcon).visibility = View.GONE
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.tagIcon).visibility = View.GONE
                }

                // 促销价格相关
                when {
                    // Promotion wins over bargain, and both use promotionPrice. For example,
                    // promotion=true with promotionPrice 12.5 shows "促销价 : ¥12.50".
                    it.promotion -> itemView.findViewById<TextView>(R.id.price).text = String.format(Locale.getDefault(), "促销价 : ¥%.2f", it.promotionPrice)
                    it.bargain -> itemView.findViewById<TextView>(R.id.price).text = String.format(Locale.getDefault(), "特价 : ¥%.2f", it.promotionPrice)
                    else -> itemView.findViewById<TextView>(R.id.price).text = String.format(Locale.getDefault(), "示例价 : ¥%.2f", it.price)
                }

                // 标签相关
                if (it.promotion || it.bargain) {
                    // Set visible first, but the profit check below may still hide it.
                    itemView.findViewById<TextView>(R.id.tagPrice).visibility = View.VISIBLE
                    when {
                        // For promotion or bargain items, the profit view shows the regular price
                        // for comparison. A null or 0 price leaves the slot INVISIBLE, so it keeps
                        // its space.
                        it.price != null && it.price != 0f -> {
                            itemView.findViewById<TextView>(R.id.profit).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.profit).text = String.format(Locale.getDefault(), "示例价 : ¥%.2f", it.price)
                        }
                        else -> itemView.findViewById<TextView>(R.id.profit).visibility = View.INVISIBLE
                    }
                    when {
                        // The profit amount appears only when the store permission check with
                        // argument 9 passes and money is present. Otherwise the tag keeps its
                        // space but stays hidden.
                        StoreInfoRes.checkStorePermission(9) && it.money != null -> {
                            itemView.findViewById<TextView>(R.id.tagPrice).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tagPrice).text = String.format(Locale.getDefault(), "利润 : ¥%.2f", it.money)
                        }
                        else -> itemView.findViewById<TextView>(R.id.tagPrice).visibility = View.INVISIBLE
                    }
                } else {
                    // For items without a promotion or bargain, the profit amount moves into the
                    // profit view, and the tag slot stays empty.
                    itemView.findViewById<TextView>(R.id.tagPrice).visibility = View.INVISIBLE
                    when {
                        StoreInfoRes.checkStorePermission(9) && it.money != null -> {
                            itemView.findViewById<TextView>(R.id.profit).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.profit).text = String.format(Locale.getDefault(), "利润 : ¥%.2f", it.money)
                        }
                        else -> itemView.findViewById<TextView>(R.id.profit).visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    inner class ProductImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var imagePaths: List<String>? = null

        /**
         * Stored with the image paths for the click handler, which receives this adapter.
         */
        var id: Long? = null

        // At most three product images are shown
        override fun getItemCount(): Int {
            return if (imagePaths!!.size > 3) 3 else imagePaths!!.size
        }

        override fun getItemViewType(position: Int): Int {
            return 1053
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast requires the root of the inflated image layout to be a SquareImageView.
            holder?.itemView?.apply {
                val imageView = this as SquareImageView
                // The path is passed through insertIndexBeforeExtension with 400 before loading,
                // so the loader receives a changed path rather than the raw one.
                ImageLoader.load(CommonUtils.insertIndexBeforeExtension(imagePaths?.get(position),
                        400), imageView, 1)

                val layoutParams = FlexboxLayoutManager.LayoutParams(FlexboxLayoutManager.LayoutParams.WRAP_CONTENT, FlexboxLayoutManager.LayoutParams.WRAP_CONTENT)
                // Each image takes a third of the screen width minus 44dp, less 1px. For example,
                // at 1080px wide with 44dp = 132px, (1080 − 132) / 3 − 1 = 315px square.
                layoutParams.width = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(44f)) / 3 - 1
                layoutParams.height = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(44f)) / 3 - 1

                val h = DisplayUtils.dpToPx(2F)
                val v = DisplayUtils.dpToPx(0F)
                // 2dp left and right with no vertical margin, so three images fit on one flex
                // line.
                layoutParams.setMargins(h, v, h, v)
                this.layoutParams = layoutParams

                // The listener is rebuilt on each bind, so it captures the current position.
                this.setOnClickListener(ThrottledClickListener().setCallback(ProductImageClick(imageView, this, this@ProductImageAdapter, position)))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return EmptyViewHolder3(parent, LayoutInflater.from(parent.context).inflate(2131361868, parent, false))
        }
    }
}
