/*
 * Renders a single row holding a TabLayout with one tab per ColorStandard, labelled by its size
 * and tagged with the standard itself. Each bind rebuilds the tabs from scratch, and a tab
 * selection hands the tagged standard to onTabSelected. setColorStandards stores the list and
 * rebinds position 0, but selectedStandard is only read during that bind, so it has to be set
 * first.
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
import gaia.home.bean.ColorStandard
import gaia.store.R
import gaia.util.DisplayUtils
import gaia.util.UiUtils
import gaia.util.addOnTabSelectedListener

class ColorStandardTabAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    var onTabSelected: ((ColorStandard) -> Unit)? = null
    private var colorStandards: List<ColorStandard>? = null
    var selectedStandard: ColorStandard? = null

    fun setColorStandards(standards: List<ColorStandard>?) {
        colorStandards = standards
        notifyItemChanged(0)
    }

    override fun getItemViewType(position: Int): Int {
        return 1013
    }

    override fun getItemCount(): Int = 1

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.a.l()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.common_tab_layout2, parent, false)
        return SpaceHolder(parent, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tabLayout = holder.itemView as TabLayout
        // Clearing tabs and listeners first keeps repeated binds of the reused holder from
        // stacking duplicate tabs or listeners.
        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()

        colorStandards?.let {
            tabLayout.addOnTabSelectedListener(false) {
                onTabSelected?.invoke(it.tag as ColorStandard)
            }

            it.forEach {
                val t = TextView(holder.itemView.context)
                t.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        UiUtils.getDimenPixelSize(R.dimen.cart_tab_height)
                )
                t.gravity = Gravity.CENTER
                t.setPadding(
                        DisplayUtils.getDimenPixelSize(R.dimen.padding8), 0,
                        UiUtils.getDimenPixelSize(R.dimen.padding8), 0
                )
                t.setBackgroundResource(R.drawable.tab_select_bg)
                t.setText(it.size)
                t.textSize = UiUtils.getInteger3(R.integer.large_screen_small_text_size).toFloat()
                t.setTextColor(UiUtils.getColorStateList(R.color.tab_text_selector1))

                // Matching is by size only, so if two standards share the selected size, each is
                // selected as it is added and the later one ends up selected.
                tabLayout.addTab(tabLayout.newTab().setCustomView(t).setTag(it), it.size == selectedStandard?.size)
            }

            // Fall back to the first tab when none matches the selected standard
            if (tabLayout.selectedTabPosition == -1) {
                // With an empty list no tab exists, getTabAt(0) returns null and nothing is
                // selected.
                tabLayout.getTabAt(0)?.select()
            }
        }
    }
}
