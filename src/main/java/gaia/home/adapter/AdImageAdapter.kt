/*
 * Shows a list of advertisement images, one full-width ImageView per entry in ads. Each image
 * loads its masterMap and runs AdClickAction on a debounced click. The layout helper gets its
 * aspect ratio and top margin when it is made. ads is read at bind time, and no notify call
 * follows a change to it here.
 */
package gaia.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import gaia.home.response.RecommendProRes
import gaia.store.ImageLoader
import gaia.util.UiUtils

class AdImageAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        val gridLayoutHelper = com.alibaba.android.vlayout.a.i(1)
        gridLayoutHelper.setAutoExpand(false)
        gridLayoutHelper.setAspectRatio(2.2f)
        gridLayoutHelper.setMarginTop(UiUtils.getDimenPixelSize(2131099803))
        return gridLayoutHelper
    }

    var ads: List<RecommendProRes.Advertisement>? = null

    override fun getItemCount(): Int {
        // A null list counts as zero items, so nothing is bound until ads is set.
        return ads?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same view type, so all rows share the one holder kind built
        // by onCreateViewHolder.
        return 1033
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = holder?.itemView as ImageView
        // Copied to a local so the non-null smart cast holds while binding a mutable property.
        val ads = this.ads
        if (ads != null) {
            val data = ads[position]
            if (data != null) {
                ImageLoader.load(data.masterMap, image, 1)
                UiUtils.setDebouncedClickListener(image) {
                    AdClickAction(data, image).invoke()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(parent?.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        return AdViewHolder(image, image)
    }


}
