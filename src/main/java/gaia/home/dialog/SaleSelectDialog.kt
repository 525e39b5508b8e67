/*
 * Lets the user choose a product's color, size and quantity in a bottom dialog and save the choice
 * as a SaleData record. Setting product fills in a default color standard and takes a JSON deep
 * copy; both happen before onCreate builds the list. The list holds the product row, the color
 * tabs, the size tabs and the quantity row. Tab and quantity changes go to action classes, which
 * reach the private copy and adapters through the companion functions. The two buttons hand saving
 * to PreSaleSubmitAction and CashierSubmitAction, which return through saveAsCashier.
 */
package gaia.home.dialog

import android.content.Context
import android.os.Bundle
import android.support.constraint.a.a.h
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import gaia.home.adapter.ColorStandardAdapter2
import gaia.home.adapter.ColorStandardTabAdapter
import gaia.home.adapter.ProductDetailAdapter
import gaia.home.adapter.StandardTabAdapter
import gaia.home.adapter.TwoLineTextAdapter
import gaia.home.bean.AccountInfo
import gaia.home.bean.ColorStandard
import gaia.home.bean.ProductDetail
import gaia.home.bean.ProductStandards
import gaia.home.bean.SaleData
import gaia.store.R
import gaia.store.dialog.BaseDialog
import gaia.util.colorOf
import gaia.util.screenWidth
import gaia.util.setDebouncedClickListener
import gaia.util.textSizeOf
import kotlinx.android.synthetic.main.fragment_product_detail.*

class SaleSelectDialog(context: Context) : BaseDialog(context, R.style.myDialogTheme2) {
    var product: ProductDetail? = null
        set(value) {
            field = value
            value?.apply {
                // Without a chosen standard, the first entry of the first standard's
                // colorStandards is used, so neither list may be empty.
                if (colorStandard == null) {
                    colorStandard = standards[0].colorStandards[0]
                }
                // The copy is made after that default, by a JSON round trip, so it is built from
                // new objects that later edits to product do not reach.
                productCopy = JSON.parseObject(JSON.toJSONString(value), ProductDetail::class.java)
            }
        }
    var saleData: SaleData? = null
    // Besides the setter, it is read only through productCopyOf.
    private var productCopy: ProductDetail? = null
    var clickListener: ((View) -> Unit)? = null
    private var sizeAdapter: ColorStandardTabAdapter? = null
    private var colorAdapter: StandardTabAdapter? = null
    private var quantityAdapter: ColorStandardAdapter2? = null
    // 1 hides the presale button and 2 hides the cashier button; it is read once in onCreate, so
    // set it before showing.
    var saleType = 0
    // Written only through markAdded.
    var added = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_product_detail)
        window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        val delegateAdapter = h.a(recyclerView)
        // Zero durations make tab and quantity updates redraw at once, without animation.
        recyclerView.itemAnimator?.removeDuration = 0L
        recyclerView.itemAnimator?.moveDuration = 0L
        recyclerView.itemAnimator?.addDuration = 0L
        recyclerView.itemAnimator?.changeDuration = 0L
        btn_left.visibility = if (saleType == 1) View.GONE else View.VISIBLE
        btn_right.visibility = if (saleType == 2) View.GONE else View.VISIBLE
        cancel.setDebouncedClickListener { dismiss() }

        val productDetailAdapter = ProductDetailAdapter()
        productDetailAdapter.context = context
        // With no product set, the detail list stays empty and no item click is wired.
        product?.let {
            productDetailAdapter.items = arrayListOf(it)
            // An item click just rebinds the product row.
            productDetailAdapter.onItemClick = { _ -> productDetailAdapter.notifyDataSetChanged() }
        }
        delegateAdapter.addAdapter(productDetailAdapter)
        delegateAdapter.addAdapter(TwoLineTextAdapter()
                .leftMargin(0)
                .minHeight(0)
                .textColorSecondary(colorOf(2131034180))
                .textGravity(-1)
                .text("颜色"))
        val standardTabAdapter = StandardTabAdapter()
        // The color tabs start from the product's standards, with its current color marked as
        // selected.
        standardTabAdapter.standards = product?.standards
        standardTabAdapter.selectedColorName = product?.colorStandard?.color
        // Choosing a color shows that color's sizes, with the product's size preselected.
        @Suppress("UNCHECKED_CAST")
        standardTabAdapter.onTabSelected = StandardsLoadAction(this) as (ProductStandards) -> Unit
        colorAdapter = standardTabAdapter
        delegateAdapter.addAdapter(colorAdapter)
        delegateAdapter.addAdapter(TwoLineTextAdapter()
                .leftMargin(0)
                .minHeight(0)
                .textColorSecondary(colorOf(2131034180))
                .textGravity(-1)
                .text("尺码"))
        val sizeTabAdapter = ColorStandardTabAdapter()
        // The chosen size becomes the product's colorStandard and the quantity row's standard.
        @Suppress("UNCHECKED_CAST")
        sizeTabAdapter.onTabSelected = ColorSelectAction(this, productDetailAdapter) as (ColorStandard) -> Unit
        sizeAdapter = sizeTabAdapter
        delegateAdapter.addAdapter(sizeAdapter)
        val standardAdapter = ColorStandardAdapter2()
        // Each quantity change turns the cashier button off while the count exceeds the stock.
        @Suppress("UNCHECKED_CAST")
        standardAdapter.changeListener = ButtonStateAction(this) as () -> Unit
        quantityAdapter = standardAdapter
        delegateAdapter.addAdapter(quantityAdapter)
        (btn_left.parent as View).visibility = View.VISIBLE
        btn_left.text = "加入预售篮"
        btn_left.textSize = textSizeOf(2131296266)
        btn_left.setTextColor(colorOf(2131034172))
        // The presale button saves with type 2, the cashier button with type 1; each opens its
        // basket unless added is set.
        btn_left.setDebouncedClickListener(action = PreSaleSubmitAction(this))
        btn_right.text = "加入收银台"
        btn_right.textSize = textSizeOf(2131296266)
        btn_right.setTextColor(-1)
        btn_right.setBackgroundResource(R.drawable.r2)
        btn_right.setDebouncedClickListener(action = CashierSubmitAction(this))
    }

    fun markAdded(added: Boolean) {
        this.added = added
    }

    // SaleData is created on the first save and reused afterwards, so each later save overwrites
    // the same object's fields.
    private fun saveSaleData(product: ProductDetail, type: Int = 1) {
        if (saleData == null) {
            saleData = SaleData()
        }
        saleData?.apply {
            storeId = AccountInfo.accountInfo().storeId
            this.type = type
            // Clear the quantities of the standards that differ from the selected one
            product.standards.flatMap { it.colorStandards }.filter {
                it.color != product.colorStandard.color || it.size != product.colorStandard.size
            }.forEach {
                it.num = 0
            }
            // The edited product is stored before save(), so the saved record keeps only the
            // selected standard's quantity.
            this.saleData = product
            save()
        }
    }

    companion object {
        @JvmStatic
        fun saveAsCashier(dialog: SaleSelectDialog, product: ProductDetail, type: Int) = dialog.saveSaleData(product, type)

        @JvmStatic
        fun productCopyOf(dialog: SaleSelectDialog): ProductDetail? = dialog.productCopy

        @JvmStatic
        fun quantityAdapterOf(dialog: SaleSelectDialog): ColorStandardAdapter2? = dialog.quantityAdapter

        @JvmStatic
        fun sizeAdapterOf(dialog: SaleSelectDialog): ColorStandardTabAdapter? = dialog.sizeAdapter
    }
}
