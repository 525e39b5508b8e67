package gaia.store.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.os.Looper;
import android.util.Log;
import gaia.store.http.bean.Token;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: Android creates GaiAApplication, which sets up storage, the network layer and push. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test public void applicationStartsItsServicesAndKeepsTheStoredToken() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GaiAApplication);
        assertSame(app, anet.channel.util.Utils.context);

        // Push registration answers the app's RegisterCallback, which logs the device token.
        shadowOf(Looper.getMainLooper()).idle();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("tag")) {
            logged |= item.type == Log.ERROR && item.msg.startsWith("device token: ");
        }
        assertTrue(logged);

        // Storage is ready: the token the login screen saves is what the next request reads.
        assertNull(org.litepal.b.d_2.findFirst(Token.class));
        Token token = new Token();
        token.token = "T-1";
        token.save();
        assertEquals("T-1", org.litepal.b.d_2.findFirst(Token.class).token);
        Token.deleteAll(Token.class);
        assertNull(org.litepal.b.d_2.findFirst(Token.class));
    }

    /** Low memory, and the UI hidden, empty the real Glide's caches; the pooled bitmap is gone. */
    @Test public void lowMemoryEmptiesGlidesCaches() {
        GaiAApplication app = (GaiAApplication) RuntimeEnvironment.getApplication();
        BitmapPool pool = Glide.get(app).getBitmapPool();
        for (int level : new int[]{-1, ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN}) {
            Bitmap kept = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            pool.put(kept);
            assertSame(kept, pool.getDirty(8, 8, Bitmap.Config.ARGB_8888));
            pool.put(kept);
            if (level < 0) {
                app.onLowMemory();
            } else {
                app.onTrimMemory(level);
            }
            assertNotSame(kept, pool.getDirty(8, 8, Bitmap.Config.ARGB_8888));
        }
    }
}
