/*
 * When a tab is selected, updates the dialog's adapter with that tab and the dialog's product
 * detail. If the standard at the tab's position has more than three color standards, it gives the
 * list a fixed height of three rows. A standard with three or fewer leaves the height as it is.
 */
package gaia.home.activity.home

import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import gaia.store.R
import gaia.util.UiUtils

internal class ProductTabSelectListener(private val tabs: ProductDetailActivity.StandardDialog, private val recyclerView: RecyclerView) : (TabLayout.Tab) -> Unit {

    override fun invoke(tab: TabLayout.Tab) {
        tabs.adapter?.updateData(tab, tabs.detail)
        if (tabs.detail.standards[tab.position].colorStandards.size > 3) {
            val layoutParams = recyclerView.layoutParams as LinearLayout.LayoutParams
            // Limit the list to three rows plus spacing
            layoutParams.height =
                    UiUtils.getDimenPixelSize(R.dimen.dp_300) * 3 + UiUtils.getDimenPixelSize(R.dimen
                            .dp_10)
            recyclerView.layoutParams = layoutParams
        }
    }
}
