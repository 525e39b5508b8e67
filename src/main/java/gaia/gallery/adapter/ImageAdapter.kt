/*
 * Supplies image cells, optionally led by a camera cell, to a vlayout DelegateAdapter, and tracks
 * which images the user has chosen. Whether the camera cell exists is read from
 * ImagePicker.getPicker2().cameraFile in every count, type and bind call, so image positions shift
 * by one when it is set. A tap on an image either returns that single path through the picker's
 * onPicked and closes the activity, or toggles the image in selectedItems up to maxCount and then
 * fires onSelectionChange.
 */
package gaia.gallery.adapter

import android.app.Activity
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import gaia.gallery.bean.ImageItem
import gaia.gallery.ImagePicker
import gaia.store.ImageLoader
import gaia.store.R
import gaia.store.ToastUtils
import gaia.store.widget.SquareImageView
import gaia.util.getDimenPixelSize
import gaia.util.setDebouncedClickListener
import java.util.Locale

class ImageAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Invoked after each multi-pick tap, including one refused at the limit; single-pick taps
     * never call it.
     */
    var onSelectionChange: (() -> Unit)? = null

    /**
     * Holds chosen items in tap order; contains decides membership, so ImageItem equality governs
     * duplicates. Replacing items does not clear it.
     */
    val selectedItems = ArrayList<ImageItem>()

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.a.i(3).apply {
            // The horizontal gap is set to the same app_gap_small value as the vertical one.
            setVGap(getDimenPixelSize(R.dimen.app_gap_small))
            setHGap(getVGap())
            setAutoExpand(false)
        }
    }


    /**
     * Assigning a new list redraws everything; changing the current list in place sends no
     * notification.
     */
    var items: ArrayList<ImageItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * For example, 10 images with the camera cell enabled give 11 positions.
     */
    override fun getItemCount() = if (ImagePicker.getPicker2().cameraFile) items.size + 1 else items.size

    // 4: camera entry, 5: image item
    override fun getItemViewType(position: Int) = if (ImagePicker.getPicker2().cameraFile && position == 0) 4 else 5

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageViewHolder -> {
                // Position 0 belongs to the camera cell when it is enabled, so position 3 maps to
                // items[2].
                val offset = if (ImagePicker.getPicker2().cameraFile) 1 else 0
                holder.bind(items[position - offset])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The bare SquareImageView becomes the entire item view, which CameraViewHolder casts
            // back.
            4 -> CameraViewHolder(parent, SquareImageView(parent.context))
            else -> ImageViewHolder(parent)
        }
    }

    inner class ImageViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_store_origin_image, parent, false)) {
        var item: ImageItem? = null
            private set

        init {
            val checkbox = itemView.findViewById<AppCompatCheckBox>(R.id.item_select)

            itemView.setDebouncedClickListener(10L) {
                // item stays null until bind runs, so a tap before binding is ignored.
                val safeItem = item ?: return@setDebouncedClickListener Unit
                if (ImagePicker.getPicker2().singlePick) {
                    ImagePicker.getPicker2().onPicked?.invoke(listOf(safeItem.path))

                    (itemView.context as Activity).finish()
                } else {
                    val count = ImagePicker.getPicker2().maxCount
                    // With maxCount 9 and nine chosen, tapping a tenth image only shows a toast,
                    // while tapping a chosen one still deselects it.
                    if (selectedItems.size == count && !selectedItems.contains(safeItem)) {
                        val msg = String.format(Locale.getDefault(), "最多选择%d张图片", count)
                        ToastUtils.show(msg)
                    } else if (selectedItems.contains(safeItem)) {
                        selectedItems.remove(safeItem)
                        checkbox.isChecked = false
                    } else {
                        selectedItems.add(safeItem)
                        checkbox.isChecked = true
                    }
                    onSelectionChange?.invoke()
                }
            }
        }

        /**
         * Holders are recycled, so the checked state is restored from selectedItems on every bind.
         * The checkbox is hidden in single-pick mode.
         */
        fun bind(item: ImageItem?) {
            this.item = item
            val checkbox = itemView.findViewById<AppCompatCheckBox>(R.id.item_select)
            val imageView = itemView.findViewById<ImageView>(R.id.item_image)
            if (item != null) {
                ImageLoader.load(item.path, imageView, 1)
                checkbox.visibility = if (ImagePicker.getPicker2().singlePick) View.GONE else View.VISIBLE
                checkbox.isChecked = selectedItems.contains(item)
            }
        }
    }
}
