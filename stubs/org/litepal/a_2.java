// Stand-in for ProGuard's name of LitePal (org.litepal.LitePal): a(Context) = initialize; opens the app's SQLite database "litepal.db".
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The tables are made by DataSupport from the model classes when first used, so the helper
 * itself creates nothing. A new initialize (e.g. a new test application) opens the database of
 * the new context.
 */
public class a_2 {

    public static final String DATABASE_NAME = "litepal.db";

    private static SQLiteOpenHelper helper;

    /** initialize */
    public static synchronized void a(Context context) {
        if (helper != null) {
            helper.close();
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        helper = new SQLiteOpenHelper(appContext, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The open database; throws when initialize was not called, as LitePal does without a context. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("LitePal is not initialized: call LitePal.initialize(Context) first");
        }
        return helper.getWritableDatabase();
    }
}
