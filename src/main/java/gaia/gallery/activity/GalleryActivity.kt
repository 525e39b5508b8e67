/*
 * Lets the user pick images from the device or take one with the camera, and hands their paths
 * back through the callback of ImagePicker.getPicker2(). QueryImagesTask fills the shared
 * ImageAdapter on bgThread once the permission request succeeds. Selection changes toggle the
 * confirm button. The preview and confirm clicks go to action classes, which reach back through
 * the companion functions. Every exit that delivers paths goes through returnImages, which also
 * finishes the activity.
 */
package gaia.gallery.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.constraint.a.a.h
import android.view.View
import android.widget.TextView
import gaia.gallery.ImagePicker
import gaia.gallery.adapter.ImageAdapter
import gaia.gallery.bean.ImageItem
import gaia.store.R
import gaia.store.base.BaseActivity
import gaia.util.bgThread
import gaia.util.setDebouncedClickListener
import kotlinx.android.synthetic.main.activity_gallery.*
import java.util.Collections

class GalleryActivity : BaseActivity() {
    private val adapter by lazy { ImageAdapter() }

    override fun getPageName() = "图片选择界面"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1 is handled; any other pair is ignored after the
        // super call.
        if (resultCode == Activity.RESULT_OK &&
                requestCode == 1) {
            val file = ImagePicker.getCameraFile()
            if (file != null) {
                ImagePicker.scanMediaFile(this, file)
                val imageItem = ImageItem(0, file.absolutePath, file.name, System.currentTimeMillis())
                if (ImagePicker.getPicker2().isSingle()) {
                    returnImages(arrayListOf(imageItem))
                } else {
                    // In multi mode the new photo joins the list, the list is ordered by
                    // ImageItem's own comparison, and the insert is reported at position 1.
                    Collections.sort(adapter.items)
                    adapter.items.add(imageItem)
                    Collections.sort(adapter.items)
                    adapter.notifyItemInserted(1)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        h.b(this)
        (findViewById<View>(com.umeng.message.lib.R.id.title) as TextView).text = "图库"
        // In single mode back just closes the page and the callback is never called; in multi mode
        // the callback first gets an empty list.
        back.setDebouncedClickListener {
            if (ImagePicker.getPicker2().isSingle()) {
                finish()
            } else {
                returnImages(arrayListOf())
            }
        }
        (preview.parent as View).visibility = if (ImagePicker.getPicker2().isSingle()) View.GONE else View.VISIBLE
        preview.setDebouncedClickListener { SubmitSelectionAction(this).invoke() }
        confirm.setDebouncedClickListener { ConfirmSelectionAction(this).invoke() }

        h.a(recyclerView).addAdapter(adapter)
        // Confirm stays enabled only while at least one item is selected.
        adapter.onSelectionChange = { confirm.isEnabled = adapter.selectedItems.isNotEmpty() }
        // Images load only after the permission request succeeds; a denial goes to
        // PermissionDeniedAction with whatever the error handler receives.
        h.a(this).setOnSuccess { -> loadImages(adapter) }
                .setOnError { PermissionDeniedAction(this).invoke(it) }
                .requestDeniedPermissions(arrayListOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    private fun loadImages(adapter: ImageAdapter) {
        bgThread.execute(QueryImagesTask(this, adapter))
    }

    private fun returnImages(list: ArrayList<ImageItem>) {
        val picker = ImagePicker.getPicker2()
        // The callback may be unset; finish() runs either way, so the page closes even when nobody
        // receives the paths.
        picker.callback?.invoke(list.map { it.path }.toList())
        finish()
    }

    /**
     * Looks the view up on every call; nothing is kept between calls.
     */
    fun findViewCached(id: Int): View? = findViewById(id)

    // Static spellings the Java lambda classes of this package call.
    companion object {
        // Since the adapter is lazy, reading it here creates it on first use.
        @JvmStatic
        fun adapterOf(activity: GalleryActivity): ImageAdapter = activity.adapter

        @JvmStatic
        fun loadAdapterAsync(activity: GalleryActivity, adapter: ImageAdapter) = activity.loadImages(adapter)

        @JvmStatic
        fun deliverImages(activity: GalleryActivity, list: ArrayList<ImageItem>) = activity.returnImages(list)
    }
}
