package gaia.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import backend.StandInBackend;
import gaia.after.AfterSalesApplyReturnActivity;
import gaia.gallery.activity.GalleryActivity;
import gaia.home.activity.login.LaunchTest;
import gaia.home.bean.OrderBean;
import gaia.store.Driver;
import gaia.store.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 62: photos picked from the device's media store for an upload screen; pictures shown full screen. */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobsTest {
    private StandInBackend backend;

    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(7, null);
    }

    @After public void stop() {
        backend.stop();
    }

    /** JPEG files in the media store, as the camera or a download leaves them. */
    public static File[] mediaStoreImages(int count) throws Exception {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "date_added", "bucket_id", "bucket_display_name"});
        File[] files = new File[count];
        for (int i = 0; i < count; i++) {
            files[i] = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_" + i + ".jpg");
            Files.write(files[i].toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            cursor.addRow(new Object[]{i + 1, files[i].getAbsolutePath(), files[i].getName(), 1000 + i, 1, "Camera"});
        }
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor);
        return files;
    }

    /** The gallery {@code caller} opened: grant its permissions, tap the photos at these grid positions, confirm. */
    public static void pick(Activity caller, int... positions) throws Exception {
        Activity gallery = Driver.follow(caller);
        assertTrue(gallery instanceof GalleryActivity);
        LaunchTest.grantAsked(gallery);
        Driver.settle();
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        for (int position : positions) {
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
            Driver.settle();
        }
        Driver.click(gallery, R.id.confirm);
        assertTrue(gallery.isFinishing());
    }

    /** The picture adder's add tile (the last tile of its grid). */
    public static void tapAddPicture(Activity screen) throws InterruptedException {
        View add = null;
        for (View v : all(screen.getWindow().getDecorView())) {
            if (v.getId() == R.id.img && v.isShown()) {
                add = (View) v.getParent();
            }
        }
        add.performClick();
        Driver.settle();
    }

    private static java.util.List<View> all(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    static AfterSalesApplyReturnActivity applyReturnScreen() throws Exception {
        OrderBean.OrderItemBean item = new OrderBean.OrderItemBean();
        item.id = 21L;
        item.totalMoney = new java.math.BigDecimal("99");
        item.quantity = 1;
        AfterSalesApplyReturnActivity.start(RuntimeEnvironment.getApplication(), item);
        return Driver.open(AfterSalesApplyReturnActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test public void job62_pickedPhotosAreUploadedForTheCallingScreen() throws Exception {
        File[] files = mediaStoreImages(3);
        backend.answer("/api/v1/files/uploadFile", 10200, "ok", "{\"urlPrefix\":\"http://img/\",\"pathList\":[\"a.jpg\",\"b.jpg\"]}");
        AfterSalesApplyReturnActivity screen = applyReturnScreen();
        tapAddPicture(screen);
        pick(screen, 0, 2);
        Driver.settle();
        StandInBackend.Received upload = backend.received("/api/v1/files/uploadFile").get(0);
        assertTrue(upload.header("Content-Type").startsWith("multipart/form-data"));
        assertTrue(upload.body.contains(files[0].getName()));
        assertTrue(upload.body.contains(files[2].getName()));
        assertTrue(!upload.body.contains(files[1].getName()));
    }
}
