/*
 * Static helpers for capturing and registering photos: access to a PickerConfig built by
 * PickerFactory, a camera launcher that targets a timestamped JPEG under DCIM/Camera, and a
 * media-scan broadcast. openCamera stores its target file in a static field, so the caller reads
 * it back through getCameraFile when the capture result comes in, and can then pass it to
 * scanMediaFile so the media store indexes it. Any failure while preparing the camera is shown as
 * a permission dialog rather than thrown.
 */
package gaia.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.content.FileProvider;

import kotlin.jvm.functions.Function0;
import c.b.b.Intrinsics;
import c.b.b.m;
import c.b.b.t;

import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImagePicker {

    /**
     * Returns whatever pickerLazy yields, whose initializer is PickerFactory.INSTANCE.
     */
    public static final PickerConfig getPicker2() {

        return ((PickerConfig) pickerLazy.a());
    }

    public static final void openCamera(Activity activity, int requestCode) {

        Intrinsics.b(activity, "$receiver");
        // Camera.open throws when the camera is unavailable or the permission is refused, and the
        // catch below turns that into a dialog.
        try {
            Camera camera = Camera.open();//测试打开相机权限（可用性）
            if (camera != null) {
                // The test camera is released at once so the capture app can open the camera
                // itself.
                camera.release();
            }
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.setFlags(67108864);
            // The method continues only when some installed app can handle the capture intent;
            // otherwise nothing is launched and cameraFile keeps its earlier value.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                File dir = new File(Environment.getExternalStorageDirectory(),
                        "/DCIM/Camera/");
                // This briefly holds the directory and is replaced by the image file a few steps
                // later.
                cameraFile = dir;
                File imageFile;
                if (dir != null) {
                    if (!dir.exists() || !dir.isDirectory()) {

                        dir.mkdirs();
                    }

                    // The name has one-second resolution, so two captures in the same second get
                    // the same file name.
                    String fileName = "IMG_" + (new SimpleDateFormat("yyyyMMdd_HHmmss",
                            Locale.CHINA)).format(new Date(System.currentTimeMillis())) + ".jpg";
                    imageFile = new File(dir, fileName);
                } else {
                    imageFile = null;
                }

                cameraFile = imageFile;
                if (imageFile != null) {
                    // Above API 23 a FileProvider content URI under the authority gaia.store is
                    // passed, because file URIs exposed to other apps are rejected on newer
                    // releases; FileProvider needs a provider declared with that authority. Older
                    // releases get a plain file URI.
                    if (Build.VERSION.SDK_INT > 23) {
                        Uri imageUri = FileProvider.getUriForFile((Context) activity,
                                "gaia.store",
                                imageFile);
                        // The capture app writes the full-size photo to this URI.
                        intent.putExtra("output", (Parcelable) imageUri);
                    } else {
                        intent.putExtra("output", (Parcelable) Uri.fromFile(cameraFile));
                    }
                    // The result comes back to this activity's onActivityResult with request code
                    // 1.
                    activity.startActivityForResult(intent, 1);
                }

            }

        } catch (Exception e) {
            // Any exception above leads here: a dialog asks the user to enable the camera
            // permission, and its confirm button runs StoreInitCallback.
            ConfirmDialog dialog = new ConfirmDialog((Context) activity);
            dialog.setContent("为能正常使用扫码功能，请开启摄像头权限！").setConfirmText("开启")
                    .setConfirmListener((Callback) StoreInitCallback.INSTANCE).show();
        }

    }

    public static final void scanMediaFile(Context context, File file) {

        Intrinsics.b(context, "$receiver");
        Intrinsics.b(file, "file");
        // Asks the media scanner to index this file so that later MediaStore queries, such as
        // QueryImagesTask's, can find it.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    /**
     * Returns null until openCamera reaches the capture step; after that it returns the file the
     * most recent capture was told to write.
     */
    public static final File getCameraFile() {

        return cameraFile;
    }


    /**
     * Holder of the PickerConfig that getPicker2 returns, built from PickerFactory.
     */
    private static final c.b_2 pickerLazy = c.c_2.a((Function0) PickerFactory.INSTANCE);
    /**
     * Written by openCamera and read by getCameraFile; because it is static, only one pending
     * capture target is remembered per process.
     */
    private static File cameraFile;
    // Reflection metadata for the lazily delegated picker property
    private static c.d.d_2[] propertyDelegates = new c.d.d_2[]{(c.d.d_2) t.a(
            new m(t.a(ImagePicker.class, "app_gaiaRelease"), "picker",
                    "getPicker()Lgaia/gallery/PickerManager;"))};
}
