/*
 * Shows a single sticky title row in a vlayout list. The title text comes from the mutable `title`
 * field when the row is bound, so changing it needs a rebind to show.
 */
package gaia.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.StickyLayoutHelper

class TitleAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        val hlp = StickyLayoutHelper()
        // The right padding copies the helper's left padding, keeping the sticky row symmetric.
        hlp.setPaddingRight(hlp.getPaddingLeft())
        return hlp
    }

    var title: CharSequence? = null

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = 1038

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The root of the inflated layout must be a TextView for this cast to work. A null title
        // shows empty text.
        holder?.apply {
            (itemView as TextView).text = title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlaceholderViewHolder2(parent,
                LayoutInflater.from(parent?.context).inflate(2131361913, parent, false))
    }
}
