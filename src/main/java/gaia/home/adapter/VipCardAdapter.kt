/*
 * Shows a single member card with avatar, name, mobile, remark, keeper, address, grade and a
 * submit button. setVip stores the member and rebinds position 0, which hands it to the holder.
 * The holder's text watchers then copy edits back into that same VIPBean, and the submit button
 * passes it to onVipSelected. Taps on fields start separate edit and pick actions, most of them
 * only while editable is true. vipCards and editable are read when the holder is created, so they
 * must be set before the first layout.
 */
package gaia.home.adapter

import android.app.Activity
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import gaia.home.bean.VIPBean
import gaia.home.bean.VipCardBean
import gaia.store.ImageLoader
import gaia.store.R
import gaia.util.UiUtils
import gaia.util.addOnTextChanged

class VipCardAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateLayoutHelper(): LayoutHelper {
        val xx = com.alibaba.android.vlayout.a.l();
        return xx
    }

    private var vipCards: List<VipCardBean>? = null
    private var currentVip: VIPBean? = null
    /**
     * Receives the bound VIPBean, with any edits already written into it, when submit is tapped.
     */
    var onVipSelected: ((VIPBean) -> Unit)? = null
    var context: Context? = null
    var editable = false

    fun setVip(b: VIPBean) {
        currentVip = b
        // Position 0 is the only item, so this rebinds the whole card.
        notifyItemChanged(0)
    }

    fun setVipCards(b: List<VipCardBean>?) {
        // No notify call follows. The grade row's visibility is decided at holder creation, so a
        // list set later does not show or hide that row.
        vipCards = b
    }

    fun getVipCards(): List<VipCardBean>? = vipCards

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 1028
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as VipCardViewHolder
        // With no member set, the holder keeps whatever it showed before.
        if (currentVip != null) {
            h.bindVip(currentVip!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VipCardViewHolder(parent)
    }

    inner class VipCardViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(2131361818, parent, false)) {
        // The enclosing adapter, for the Java actions that read holder.adapter.
        @JvmField
        val adapter: VipCardAdapter = this@VipCardAdapter


        /**
         * Runs once per holder. The grade-row visibility and button label chosen here are never
         * updated by bindVip.
         */
        init {
            ButterKnife.bind(this, itemView)
            // Watchers also fire when bindVip sets the text. vip is assigned first, so those
            // writes go into the newly bound member.
            addOnTextChanged(itemView.findViewById<TextView>(R.id.name)) {
                vip?.let {
                    it.name = itemView.findViewById<TextView>(R.id.name).text.toString()
                    updateSubmitEnabled()
                }
            }
            addOnTextChanged(itemView.findViewById<TextView>(R.id.mobile)) {
                vip?.let {
                    it.mobile = itemView.findViewById<TextView>(R.id.mobile).text.toString()
                    updateSubmitEnabled()
                }
            }
            addOnTextChanged(itemView.findViewById<TextView>(R.id.keeper)) {
                vip?.let {
                    // The keeper's id comes from the view's tag, not its text. A String, Long or
                    // Int tag becomes userId, and any other tag leaves userId unchanged.
                    val id = itemView.findViewById<TextView>(R.id.keeper).tag
                    when (id) {
                        is String -> {
                            it.userId = id
                        }
                        is Long -> {
                            it.userId = id.toString()
                        }
                        is Int -> {
                            it.userId = id.toString()
                        }
                    }
                    updateSubmitEnabled()
                }
            }
            UiUtils.setDebouncedClickListener(itemView.findViewById<TextView>(R.id.name)) {
                if (editable) {
                    NameEditAction(this).invoke()
                }
            }
            // Unlike the other fields, mobile editing is not gated on editable.
            UiUtils.setDebouncedClickListener(itemView.findViewById<TextView>(R.id.mobile)) {
                MobileEditAction(this).invoke()
            }
            UiUtils.setDebouncedClickListener(itemView.findViewById<TextView>(R.id.note)) {
                if (editable) {
                    RemarkEditAction(this).invoke()
                }
            }
            if (vipCards == null || !vipCards!!.isNotEmpty()) {
                itemView.findViewById<ConstraintLayout>(R.id.constraint_grade).visibility = View.GONE
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.constraint_grade).visibility = View.VISIBLE
            }
            UiUtils.setDebouncedClickListener(itemView.findViewById<ConstraintLayout>(R.id.constraint_grade)) {
                if (editable) {
                    VipCardPickAction(this).invoke()
                }
            }
            UiUtils.setDebouncedClickListener(itemView.findViewById<TextView>(R.id.keeper)) {
                if (editable) {
                    StaffPickAction(this).invoke()
                }
            }
            UiUtils.setDebouncedClickListener(itemView.findViewById<TextView>(R.id.address)) {
                if (editable) {
                    AddressPickAction(this).invoke()
                }
            }
            // The label is chosen once, from editable at holder creation.
            itemView.findViewById<TextView>(R.id.ok).text = if (editable) "确认添加" else "保存"
            UiUtils.setDebouncedClickListener(itemView.findViewById<TextView>(R.id.ok)) {
                vip?.let {
                    onVipSelected?.invoke(it)
                }
            }
            // The tap target is the avatar's parent view rather than the image itself.
            UiUtils.setDebouncedClickListener(itemView.findViewById<ImageView>(R.id.headLogo).parent as View) {
                if (editable) {
                    GalleryPickAction(this).invoke()
                }
            }
        }

        private fun updateSubmitEnabled() {
            // A null member or an empty name disables submit; e.g. name "" leaves the button off.
            itemView.findViewById<TextView>(R.id.ok).isEnabled = !vip?.name.isNullOrEmpty()
        }

        /**
         * A public wrapper, so code outside the holder can recheck the button after changing vip.
         */
        fun refreshSubmitState() = updateSubmitEnabled()

        var vip: VIPBean? = null

        fun bindVip(vip: VIPBean?) {
            this.vip = vip
            // This runs before the views are filled, so a null member still disables the button
            // while the old texts stay on screen.
            updateSubmitEnabled()
            this.vip?.run {
                // The avatar URL is urlPrefix followed directly by headLogo, with no separator
                // added.
                ImageLoader.load(this.urlPrefix + this.headLogo, itemView.findViewById(R.id.headLogo),
                        3, 2131165340)
                itemView.findViewById<TextView>(R.id.name).text = this.name
                itemView.findViewById<TextView>(R.id.mobile).text = this.mobile
                itemView.findViewById<TextView>(R.id.note).text = this.remark
                itemView.findViewById<TextView>(R.id.keeper).text = this.userName
                itemView.findViewById<TextView>(R.id.address).text = this.address
                // Grade text is touched only when cards exist; otherwise init has already hidden
                // the grade row.
                if (vipCards == null || !vipCards!!.isNotEmpty()) {

                } else {
                    // A missing discount, or a discount with no name, hides the grade text.
                    if (this.storeVipDiscountResp == null || this.storeVipDiscountResp!!.name == null) {
                        itemView.findViewById<TextView>(R.id.grade).visibility = View.GONE
                    } else {
                        itemView.findViewById<TextView>(R.id.grade).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.grade).text = this.storeVipDiscountResp!!.name
                    }
                }
            }
        }


    }
}
