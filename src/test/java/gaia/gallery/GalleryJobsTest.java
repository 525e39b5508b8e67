/*
 * Tests picking photos from the device media store for the return-application screen, and viewing
 * picked photos full screen. images seeds the media store with small real JPEG files, and
 * tapAddPicture opens the gallery from a screen's add tile. select grants the gallery's
 * permissions and taps grid positions, and pick then confirms. AfterSaleJobsTest reuses images,
 * tapAddPicture and pick. The three tests cover the upload of picked files, a cancelled permission
 * request and the preview pager.
 */
package gaia.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import backend.StandInBackend;
import gaia.after.AfterSalesApplyReturnActivity;
import gaia.gallery.activity.GalleryActivity;
import gaia.home.activity.login.LaunchTest;
import gaia.home.bean.OrderBean;
import gaia.store.Driver;
import gaia.store.R;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 62: photos picked from the device's media store for an upload screen; pictures shown full screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class GalleryJobsTest {
    private StandInBackend backend;

    @Before public void start() throws Exception {
        backend = new StandInBackend().start();
        Driver.signIn(7, null);
    }

    @After public void stop() {
        backend.stop();
    }

    /** JPEG photos put in the device's media store; their paths. */
    public static String[] images(int count) throws Exception {
        // Paths are returned in insertion order, so images(3)[1] is the second photo inserted.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        String[] paths = new String[count];
        for (int i = 0; i < count; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + i + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The inserted row's _data column holds the file path the media store assigned to it.
            try (Cursor c = resolver.query(uri, new String[]{"_data"}, null, null, null)) {
                c.moveToFirst();
                paths[i] = c.getString(0);
            }
            // The parent folders may not exist yet, so they are created before a 4x4 RGB image is
            // written, which leaves a real JPEG at every returned path.
            new File(paths[i]).getParentFile().mkdirs();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", new File(paths[i]));
        }
        return paths;
    }

    /** The gallery {@code caller} opened: grant its permissions, tap the photos at these grid positions, confirm. */
    public static void pick(Activity caller, int... positions) throws Exception {
        // select leaves the gallery open. The confirm tap must finish it, and the test asserts
        // that.
        Activity gallery = select(caller, positions);
        Driver.click(gallery, R.id.confirm);
        assertTrue(gallery.isFinishing());
    }

    static Activity select(Activity caller, int... positions) throws Exception {
        // The activity the caller started must be the gallery, and the permissions it asks for are
        // granted before its grid is used.
        Activity gallery = Driver.follow(caller);
        assertTrue(gallery instanceof GalleryActivity);
        LaunchTest.grantAsked(gallery);
        Driver.settle();
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        for (int position : positions) {
            // Positions index the grid's adapter, so the holder must already be laid out; a
            // missing holder throws here.
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
            Driver.settle();
        }
        return gallery;
    }

    /** The picture adder's add tile (the last tile of its grid). */
    public static void tapAddPicture(Activity screen) throws InterruptedException {
        View add = null;
        // The loop keeps the last shown img view in depth-first order, so the add tile, which is
        // the last tile of the grid, wins. If no img view is shown, add stays null and the click
        // throws.
        for (View v : all(screen.getWindow().getDecorView())) {
            if (v.getId() == R.id.img && v.isShown()) {
                // The click target is the tile, which is the img view's parent, not the image
                // itself.
                add = (View) v.getParent();
            }
        }
        add.performClick();
        Driver.settle();
    }

    /**
     * Collects the whole view tree depth-first, each parent before its children.
     */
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
        // Builds a minimal order item with id 21, total 99 and quantity 1, starts the screen with
        // it, then opens the intent that start recorded.
        OrderBean.OrderItemBean item = new OrderBean.OrderItemBean();
        item.id = 21L;
        item.totalMoney = new java.math.BigDecimal("99");
        item.quantity = 1;
        AfterSalesApplyReturnActivity.start(RuntimeEnvironment.getApplication(), item);
        return Driver.open(AfterSalesApplyReturnActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test public void job62_pickedPhotosAreUploadedForTheCallingScreen() throws Exception {
        // Three photos are seeded but only grid positions 0 and 2 are picked. The multipart upload
        // must name files[0] and files[2] but not files[1].
        String[] files = images(3);
        backend.answer("/api/v1/files/uploadFile", 10200, "ok", "{'urlPrefix':'http://img/','pathList':['a.jpg','b.jpg']}");
        AfterSalesApplyReturnActivity screen = applyReturnScreen();
        tapAddPicture(screen);
        pick(screen, 0, 2);
        Driver.settle();
        StandInBackend.Received upload = backend.received("/api/v1/files/uploadFile").get(0);
        assertTrue(upload.header("Content-Type").startsWith("multipart/form-data"));
        assertTrue(upload.body.contains(new File(files[0]).getName()));
        assertTrue(upload.body.contains(new File(files[2]).getName()));
        assertTrue(!upload.body.contains(new File(files[1]).getName()));
        int shown = 0;
        for (View v : all(screen.getWindow().getDecorView())) {
            // Only shown TextViews with the delete id are counted. The two answered paths should
            // give one delete mark each.
            shown += v instanceof TextView && v.getId() == R.id.delete && v.isShown() ? 1 : 0;
        }
        assertEquals("the two uploaded pictures, each with its delete mark", 2, shown);
    }

    @Test public void job62_anInterruptedPermissionRequestClosesTheGallery() throws Exception {
        // No images are seeded here. The gallery's permission request is answered as cancelled,
        // with empty name and result arrays.
        AfterSalesApplyReturnActivity screen = applyReturnScreen();
        tapAddPicture(screen);
        Activity gallery = Driver.follow(screen);
        Driver.settle();
        // The permission request is recorded as a started activity, so the test answers it through
        // receiveResult.
        android.content.Intent asked = shadowOf(gallery).getNextStartedActivity();
        shadowOf(gallery).receiveResult(asked, Activity.RESULT_CANCELED, new android.content.Intent()
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[0])
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[0]));
        Driver.settle();
        // The failure toast and the gallery finishing are the expected outcome.
        assertEquals("获取权限失败!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.isFinishing());
    }

    @Test public void job62_previewShowsTheSelectedPhotosFullScreen() throws Exception {
        String[] files = images(3);
        AfterSalesApplyReturnActivity screen = applyReturnScreen();
        tapAddPicture(screen);
        // Selecting positions 1 and 2 and tapping preview opens a pager over just those two
        // photos. Moving to the second page should set the title to 2/2.
        Activity gallery = select(screen, 1, 2);
        Driver.click(gallery, R.id.preview);
        Activity viewer = Driver.follow(gallery);
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        Driver.settle();
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.title)).getText().toString());
        // At least one child in the pager shows that the pager actually built its pages.
        assertTrue(pager.getChildCount() > 0);
    }
}
