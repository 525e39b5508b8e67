// Stand-in for ProGuard's name of com.bumptech.glide.util.Preconditions: hands on to the real class.
package android.support.constraint.a;

import com.bumptech.glide.util.Preconditions;

public final class c_2 {
    /** checkNotNull */
    public static <T> T a(T arg, String message) {
        return Preconditions.checkNotNull(arg, message);
    }
}
