// Stand-in for ProGuard's name of kotlin.text.StringsKt: a(text, x, ignoreCase, mask) is contains$default, handed on to contains.
package c.f;

import kotlin.text.StringsKt;

public final class o {
    public static boolean a(CharSequence text, char c, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, c, (mask & 2) != 0 ? false : ignoreCase);
    }

    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) != 0 ? false : ignoreCase);
    }
}
