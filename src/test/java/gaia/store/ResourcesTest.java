/*
 * Pins numeric resource ids that other code uses as literals to the generated R constants. It then
 * checks that the runtime resources resolve them to an integer of 12, an entry named back, and a
 * layout.
 */
package gaia.store;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ids the decompiled code names by number are the ids aapt gives the resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test public void numericIdsResolveToThePinnedResources() {
        assertEquals(2131230766, R.id.back);
        assertEquals(2131296265, R.integer.font_12);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(12, res.getInteger(2131296265));
        assertEquals("back", res.getResourceEntryName(2131230766));
        assertEquals("layout", res.getResourceTypeName(2131361877));
    }
}
