/*
 * Checks that the manifest routes WeChat's refresh broadcast to exactly one receiver, AppRegister,
 * and that delivering it ends with the SDK logging an app registration.
 */
package gaia.store.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** WeChat's refresh broadcast reaches AppRegister through the manifest, which registers the app with the SDK. */
@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {
    @Test public void refreshBroadcastRegistersTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits both the query and the delivery to this app's receivers, so the count
        // of one is not affected by other packages.
        Intent refresh = new Intent(ConstantsAPI.ACTION_REFRESH_WXAPP).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(refresh, 0);
        assertEquals(1, found.size());
        assertEquals(AppRegister.class.getName(), found.get(0).activityInfo.name);

        app.sendBroadcast(refresh);
        // Delivery runs on the main looper; until it is idled the receiver has not run and no log
        // line exists.
        shadowOf(Looper.getMainLooper()).idle();
        boolean registered = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            registered |= item.msg.startsWith("register app");
        }
        assertTrue(registered);
    }
}
