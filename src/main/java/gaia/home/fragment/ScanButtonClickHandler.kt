/*
 * Handles a click by passing the clicked view to flyToBadge on the owner fragment's activity,
 * which must be a CashierScanActivity or the cast throws.
 */
package gaia.home.fragment

import android.view.View
import gaia.home.activity.cashier.CashierScanActivity
import gaia.home.response.ProductListRes

internal class ScanButtonClickHandler(private val owner: ProductListCallback, productListRes: ProductListRes) : (View) -> Unit {
    override fun invoke(view: View) {
        (owner.fragment.activity as CashierScanActivity).flyToBadge(view)
    }
}
