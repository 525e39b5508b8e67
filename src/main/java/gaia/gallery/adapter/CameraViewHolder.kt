/*
 * Shows a camera icon as a grid cell and, on a debounced tap, asks ImagePicker to open the camera
 * from the hosting activity.
 */
package gaia.gallery.adapter

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import gaia.gallery.ImagePicker
import gaia.store.R
import gaia.store.widget.SquareImageView
import gaia.util.setDebouncedClickListener

class CameraViewHolder(val parent: ViewGroup, view: View) : RecyclerView.ViewHolder(view) {
    init {
        // ImageAdapter passes a SquareImageView as the whole item view, so this cast holds;
        // parent.context must be an Activity.
        val camera = itemView as SquareImageView
        camera.setImageResource(R.drawable.ic_camera_default)
        itemView.setDebouncedClickListener {
            ImagePicker.openCamera(parent.context as Activity, 1)
        }
    }
}
