// Stand-in for ProGuard's name of kotlin.text.Regex (a final class): hands on to the real class.
package c.f;

import java.util.List;

import kotlin.text.Regex;

public final class g {
    private final Regex regex;

    public g(String pattern) {
        regex = new Regex(pattern);
    }

    public final List<String> a(CharSequence input, int limit) {
        return regex.split(input, limit);
    }
}
