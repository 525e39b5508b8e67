/*
 * Shows a list of keywords as wrapping chips inside a single vlayout row. The outer adapter
 * reports one item, a code-built RecyclerView that gets a FlexboxLayoutManager and a fresh inner
 * KeywordAdapter on each bind. The inner adapter reads the outer `keywords` field at bind time, so
 * setting keywords and rebinding the row refreshes the chips. Each chip is a plain TextView styled
 * in code, whose click goes to SearchHistoryClickListener with its position.
 */
package gaia.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.android.flexbox.FlexboxLayoutManager
import gaia.util.DisplayUtils
import gaia.util.ThrottledClickListener

class KeywordFlexAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by KeywordAdapter only when it binds. Null gives zero chips.
     */
    var keywords: List<String>? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        layoutHelper.setMarginLeft(DisplayUtils.getDimenPixelSize(2131099792))
        layoutHelper.setMarginRight(DisplayUtils.getDimenPixelSize(2131099792))
        return layoutHelper
    }

    // A single row that hosts all keywords in a flexbox list
    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 1054
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder?.itemView?.apply {
            // A new layout manager and adapter are created per bind, so a rebound row never keeps
            // the previous keyword set.
            val layoutManager = FlexboxLayoutManager(this.context)

            (this as RecyclerView).layoutManager = layoutManager

            this.adapter = KeywordAdapter()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ContentViewHolder(parent, RecyclerView(parent.context))
    }

    inner class KeywordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Exposed as a plain Java field so code holding only the inner adapter, such as its click
         * listener, can reach the outer adapter and its keywords.
         */
        @JvmField val owner = this@KeywordFlexAdapter
        override fun getItemCount(): Int {
            return keywords?.size ?: 0
        }

        override fun getItemViewType(position: Int): Int {
            return 1055
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            holder?.itemView?.apply {
                // All chip styling is applied at bind time, because onCreateViewHolder creates a
                // bare TextView.
                this.setBackgroundResource(2131165470)

                (this as TextView).textSize =
                        DisplayUtils.getInteger(2131296266).toFloat()
                this.setPadding(DisplayUtils.getDimenPixelSize(2131099792),
                        DisplayUtils.getDimenPixelSize(2131099803),
                        DisplayUtils.getDimenPixelSize(2131099792),
                        DisplayUtils.getDimenPixelSize(2131099803))
                this.gravity = Gravity.CENTER
                this.setTextColor(DisplayUtils.getColor(2131034172))

                (this as TextView).text = keywords!![position]

                val layoutParams = FlexboxLayoutManager.LayoutParams(FlexboxLayoutManager.LayoutParams.WRAP_CONTENT, FlexboxLayoutManager.LayoutParams.WRAP_CONTENT)
                val p = DisplayUtils.dpToPx(8F)
                // 8dp on every side gives 16dp between neighbouring chips in the wrapping layout.
                layoutParams.setMargins(p, p, p, p)

                this.layoutParams = layoutParams

                // The callback gets this view, this inner adapter and the position, from which it
                // can look up the tapped keyword.
                this.setOnClickListener(ThrottledClickListener().setCallback(SearchHistoryClickListener(this, this@KeywordAdapter, position)))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            return ListViewHolder(parent, TextView(parent?.context))
        }

    }
}
