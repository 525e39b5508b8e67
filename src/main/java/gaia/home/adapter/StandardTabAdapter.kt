/*
 * Renders a single row holding a TabLayout with one tab per ProductStandards, labelled by
 * colorName and tagged with the standards object that onTabSelected receives. Each bind clears the
 * old tabs and listeners before rebuilding. standards and selectedColorName are plain fields with
 * no notify, so a change shows only after the owner rebinds position 0.
 */
package gaia.home.adapter

import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import gaia.home.bean.ProductStandards
import gaia.store.R
import gaia.util.UiUtils
import gaia.util.addOnTabSelectedListener

class StandardTabAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    var onTabSelected: ((ProductStandards) -> Unit)? = null
    var standards: List<ProductStandards>? = null
    var selectedColorName: String? = null

    override fun getItemViewType(position: Int): Int {
        return 1012
    }

    override fun getItemCount(): Int = 1

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.a.l()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.common_tab_layout2, parent, false)
        return BlankHolder(parent, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tabLayout = holder.itemView as TabLayout
        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()

        // A null list leaves the TabLayout empty with no listener attached.
        standards?.let {
            tabLayout.addOnTabSelectedListener(false) {
                onTabSelected?.invoke(it.tag as ProductStandards)
            }

            it.forEach {
                val t = TextView(holder.itemView.context)
                t.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        UiUtils.getDimenPixelSize(R.dimen.cart_tab_height)
                )
                t.gravity = Gravity.CENTER
                t.setPadding(UiUtils.getDimenPixelSize(R.dimen.padding8), 0,
                        UiUtils.getDimenPixelSize(R.dimen.padding8), 0)
                t.setBackgroundResource(R.drawable.tab_select_bg)
                t.setText(it.colorName)
                t.textSize = UiUtils.getInteger3(R.integer.large_screen_small_text_size).toFloat()
                t.setTextColor(UiUtils.getColorStateList(R.color.tab_text_selector1))

                val tab = tabLayout.newTab().setCustomView(t).setTag(it)
                // Only a tab whose colorName equals selectedColorName is selected. Unlike
                // ColorStandardTabAdapter there is no fallback, so when nothing matches no tab is
                // selected; with several matches the last one added wins.
                tabLayout.addTab(tab, it.colorName == selectedColorName)
            }
        }
    }
}
