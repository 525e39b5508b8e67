/*
 * Shows the activity's adapter once the first visible item is past position 0, and hides it when
 * the list is back at the top. The cast means the RecyclerView must use a LinearLayoutManager.
 */
package gaia.home.activity.home

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

internal class ProductScrollListener(private val activity: ProductDetailActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if ((view?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0) {
            activity.adapter?.show()
        } else {
            activity.adapter?.hide()
        }
    }
}
