/*
 * Runnable that reads every external-storage image row from MediaStore into ImageItem objects and
 * sorts them by ImageItem's natural order. It then posts a DeliverImagesTask to the activity's UI
 * thread, which keeps updates to the ImageAdapter on that thread. Any exception closes the cursor
 * and shows an error toast without delivering anything.
 */
package gaia.gallery.activity;

import android.database.Cursor;
import android.provider.MediaStore;

import c.b.b.Intrinsics;

import gaia.gallery.adapter.ImageAdapter;
import gaia.gallery.bean.ImageItem;
import gaia.store.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

final class QueryImagesTask implements Runnable {
    final ImageAdapter callback;

    QueryImagesTask(GalleryActivity activity, ImageAdapter callback) {
        super();
        this.activity = activity;
        this.callback = callback;
    }

    private GalleryActivity activity;

    @Override
    public final void run() {
        Cursor cursor = null;

        try {
            // The columns are read by index below, so the projection order matters: 0 is the id, 1
            // the path, 2 the display name and 3 the date added.
            cursor = MediaStore.Images.Media.query(this.activity.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "_display_name", "date_added", "bucket_id", "bucket_display_name"});
            ArrayList<ImageItem> images = new ArrayList<>();

            while (cursor.moveToNext()) {
                String imagePath = cursor.getString(1);
                int imageId = cursor.getInt(0);
                String imageName = cursor.getString(2);
                long imageDate = cursor.getLong(3);
                Intrinsics.a((Object) imagePath, "imagePath");
                Intrinsics.a((Object) imageName, "imageName");
                images.add(new ImageItem(imageId, imagePath, imageName, imageDate));
            }

            if (cursor != null) {
                cursor.close();
            }

            // Sorting uses ImageItem's compareTo; lists of zero or one item skip it.
            if (images.size() > 1) {
                Collections.sort(images);
            }

            final DeliverImagesTask task = new DeliverImagesTask(this, images);
            //将任务放到主线程执行
            this.activity.runOnUiThread((Runnable) task);
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            ToastUtils.showError((CharSequence) "获取图片失败!");
        }
    }
}
