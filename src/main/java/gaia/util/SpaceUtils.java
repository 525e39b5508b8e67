/*
 * Copies origin one character at a time and appends a space after each character for which
 * c.f.o.a(regex, ch, false, 2) holds; an empty origin returns an empty string. insertSpaces is
 * static, so the instance and Companion fields only give callers an object to call it through.
 */
package gaia.util;

import c.b.b.h;

public final class SpaceUtils {
	public static final SpaceUtils.SpaceInserter instance = new SpaceUtils.SpaceInserter((byte)0);
	public static final SpaceUtils.SpaceInserter Companion = instance;

	public static final class SpaceInserter {
		public static String insertSpaces(String origin, String regex) {
			h.b(origin, "origin");
			h.b(regex, "regex");
			String result;
			if (origin.length() == 0) {
				result = "";
			} else {
				StringBuilder builder = new StringBuilder();
				char[] chars = origin.toCharArray();
				h.a(chars, "(this as java.lang.String).toCharArray()");
				for (int i = 0; i < chars.length; i++) {
					char ch = chars[i];
					builder.append(ch);
					// regex 中出现的字符后面追加空格
					if (c.f.o.a((CharSequence) regex, ch, false, 2)) {
						builder.append(" ");
					}
				}
				result = builder.toString();
				h.a(result, "sb.toString()");
			}
			return result;
		}

		private SpaceInserter() {
		}

		public SpaceInserter(byte marker) {
			this();
		}
	}
}
