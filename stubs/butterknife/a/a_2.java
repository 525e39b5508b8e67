// Stand-in for ProGuard's name of butterknife.internal.Utils: hands on to the real class.
package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

public final class a_2 {
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
