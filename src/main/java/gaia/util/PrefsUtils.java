/*
 * Reads and writes boolean and long values in one private SharedPreferences file named gaia,
 * through a single object exposed as instance, INSTANCE and Companion. The file is opened with the
 * first Context passed in and kept in a static field, so every later call uses it whatever Context
 * it receives. Writes go through commit, which writes synchronously on the calling thread.
 */
package gaia.util;

import android.content.Context;
import android.content.SharedPreferences;

import c.b.b.h;

public final class PrefsUtils {
  private static SharedPreferences prefs;
  public static PrefsUtils instance = null;

  static {
    // The constructor stores itself in instance, so INSTANCE and Companion, initialised after this
    // in textual order, see it as non-null.
    new PrefsUtils();
  }

  /**
   * The same instance under the names other callers use; set after the static block above.
   */
  public static final PrefsUtils INSTANCE = instance;
  public static final PrefsUtils Companion = instance;

  private PrefsUtils() {
    instance = this;
  }

  private static SharedPreferences getPrefs(Context context) {
		// Only the first Context reaches getSharedPreferences; later ones are ignored once prefs
		// is set.
		if (prefs == null) {
			prefs = context.getSharedPreferences("gaia", Context.MODE_PRIVATE);
		}
		return prefs;
	}

  /**
   * Removes every key in the gaia file.
   */
  final public void clear(Context context){
  	h.b(context, "context");
	  SharedPreferences _prefs = getPrefs(context);
	  if (_prefs != null) {
        SharedPreferences.Editor prefsEditor = _prefs.edit();
        if (prefsEditor != null) {
          SharedPreferences.Editor editor = prefsEditor.clear();
          if (editor != null) {
            editor.commit();
          }
        }
      }
	  }

  final public void putLong(Context context, String name, long value){
      h.b(context, "context");
      h.b(name, "key");
          SharedPreferences _prefs = getPrefs(context);
          if (_prefs != null) {
              SharedPreferences.Editor prefsEditor = _prefs.edit();
              if (prefsEditor != null) {
                  SharedPreferences.Editor editor = prefsEditor.putLong(name, value);
                  if (editor != null) {
                      editor.commit();
                    }
                }
            }
        }

  // 写入 value 参数的值
  final public void putBoolean(Context context, String name, boolean value){
      h.b(context, "context");
      h.b(name, "key");
          SharedPreferences _prefs = getPrefs(context);
    if (_prefs != null) {
            SharedPreferences.Editor prefsEditor = _prefs.edit();
      if (prefsEditor != null) {
                SharedPreferences.Editor editor = prefsEditor.putBoolean(name, value);
        if (editor != null) {
                    editor.commit();
            }
    	        }
	        }
	  }

  /**
   * A key that was never written reads as the given default.
   */
  final public Boolean getBoolean(Context context, String name, boolean defValue){
      h.b(context, "context");
      h.b(name, "key");
        SharedPreferences _prefs = getPrefs(context);
          // Boxed result, null only when prefs is null.
          return _prefs != null ? _prefs.getBoolean(name, defValue) : null;
        }

  final public Long getLong(Context context, String name, long value){
      h.b(context, "context");
      h.b(name, "key");
        SharedPreferences _prefs = getPrefs(context);
          // A key that was never written reads as the given value.
          return _prefs != null ? _prefs.getLong(name, value) : null;
      }


}
