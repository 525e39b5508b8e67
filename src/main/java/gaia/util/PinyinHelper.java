package gaia.util;

import java.nio.charset.Charset;

/**
 * 汉字拼音首字母。Uses the GB2312 code of the first character: level-1 characters (0xB0A1 to
 * 0xD7F9) are ordered by pinyin, so the code range gives the initial. Latin letters pass through
 * lower-cased; anything else (digits, level-2 characters) gives "".
 */
public final class PinyinHelper {

    /**
     * GB2312 code where each initial starts; i, u and v start no syllable.
     */
    private static final int[] STARTS = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8,
            0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] LETTERS = "abcdefghjklmnopqrstwxyz".toCharArray();

    private PinyinHelper() {
    }

    public static String getFirstLetter(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "";
        }
        char first = name.trim().charAt(0);
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(Character.toLowerCase(first));
        }
        if (!Charset.isSupported("GB2312")) {
            return "";
        }
        byte[] bytes = String.valueOf(first).getBytes(Charset.forName("GB2312"));
        if (bytes.length != 2) {
            return "";
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= STARTS[i] && code < STARTS[i + 1]) {
                return String.valueOf(LETTERS[i]);
            }
        }
        return "";
    }
}
