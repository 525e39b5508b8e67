// Stand-in for LitePal's DataSupport: a small working object store on android.database.sqlite, one table per model class.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The table of a model is named after its class and made when first used, with an "id" key and
 * one column per field of the model and its superclasses (up to this class), except static,
 * transient and @Column(d = true) fields and fields of other types than numbers, booleans,
 * chars and strings. A field named id is the key itself. Columns added to a model later are
 * added to its table.
 * Conditions are LitePal's: the first string is an SQL where clause with ? marks, the others its
 * values ("storeId = ? and type = ?", "3", "1"); no condition means every row.
 */
public class DataSupport {

    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();
    private static final Set<String> TABLES = new HashSet<>();
    private static SQLiteDatabase checkedDatabase;

    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    // ---- instance operations ----

    /** Inserts the row, or updates it when this object was saved or found before. False on failure. */
    public synchronized boolean save() {
        try {
            SQLiteDatabase db = database(getClass());
            ContentValues values = valuesOf(this);
            if (baseObjId > 0) {
                int rows = db.update(table(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)});
                if (rows > 0) {
                    return true;
                }
            }
            long id = db.insertOrThrow(table(getClass()), null, values);
            assignId(this, id);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Updates every row that matches the conditions with this object's values, or saves it when
     * none matches. With no conditions at all (null) it is save().
     */
    public synchronized boolean saveOrUpdate(String... conditions) {
        if (conditions == null) {
            return save();
        }
        List<? extends DataSupport> found = query(getClass(), conditions, null, null);
        if (found.isEmpty()) {
            return save();
        }
        for (DataSupport row : found) {
            baseObjId = row.baseObjId;
            if (!save()) {
                return false;
            }
        }
        return true;
    }

    /** Deletes this object's row; it counts as unsaved afterwards. */
    public synchronized int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = database(getClass()).delete(table(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    // ---- static operations ----

    public static synchronized <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, "id asc", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        return database(modelClass).delete(table(modelClass), clause(conditions), arguments(conditions));
    }

    public static synchronized int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return database(modelClass).update(table(modelClass), values, clause(conditions), arguments(conditions));
    }

    // ---- rows and tables ----

    static synchronized <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        List<T> result = new ArrayList<>();
        Cursor cursor = database(modelClass).query(table(modelClass), null, clause(conditions), arguments(conditions),
                null, null, orderBy, limit);
        try {
            while (cursor.moveToNext()) {
                // This needs a reachable no-argument constructor, while LitePal picks a suitable
                // constructor and passes default values to its parameters.
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : columns(modelClass)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        field.set(model, read(cursor, index, field.getType()));
                    }
                }
                assignId((DataSupport) model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName() + " from its row", e);
        } finally {
            cursor.close();
        }
        return result;
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] arguments(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static void assignId(DataSupport model, long id) throws IllegalAccessException {
        model.baseObjId = id;
        Field idField = idField(model.getClass());
        if (idField != null) {
            Class<?> type = idField.getType();
            idField.set(model, type == int.class || type == Integer.class ? (Object) (int) id : (Object) id);
        }
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && !c.getName().startsWith("org.litepal."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                if (!Modifier.isStatic(field.getModifiers()) && ("id".equalsIgnoreCase(field.getName()) || "_id".equalsIgnoreCase(field.getName()))
                        && (type == long.class || type == Long.class || type == int.class || type == Integer.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    /** The column fields of a model, the id field excluded. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = COLUMNS.get(modelClass);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        Field idField = idField(modelClass);
        for (Class<?> c = modelClass; c != null && !c.getName().startsWith("org.litepal."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                org.litepal.a.a_2 renamed = field.getAnnotation(org.litepal.a.a_2.class);
                // Date fields, associated models and collections are skipped here, while LitePal
                // stores dates and maps associations and generic collections to columns or tables.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.equals(idField) || sqlType(field.getType()) == null
                        || (column != null && column.d()) || (renamed != null && renamed.d())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        COLUMNS.put(modelClass, fields);
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        return null;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                return null;
            }
            if (type == boolean.class) {
                return false;
            }
            if (type == char.class) {
                return '\0';
            }
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        String text = cursor.getString(index);
        if (type == char.class || type == Character.class) {
            return text.isEmpty() ? '\0' : text.charAt(0);
        }
        return text;
    }

    private static ContentValues valuesOf(DataSupport model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            Object value = field.get(model);
            String name = field.getName();
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof Boolean) {
                values.put(name, (Boolean) value ? 1 : 0);
            } else if (value instanceof Character) {
                values.put(name, value.toString());
            } else if (value instanceof Byte) {
                values.put(name, (Byte) value);
            } else if (value instanceof Short) {
                values.put(name, (Short) value);
            } else if (value instanceof Integer) {
                values.put(name, (Integer) value);
            } else if (value instanceof Long) {
                values.put(name, (Long) value);
            } else if (value instanceof Float) {
                values.put(name, (Float) value);
            } else if (value instanceof Double) {
                values.put(name, (Double) value);
            } else {
                values.put(name, (String) value);
            }
        }
        return values;
    }

    /** The database, with the model's table made (or given its new columns) if this is its first use there. */
    private static synchronized SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = org.litepal.a_2.getDatabase();
        if (db != checkedDatabase) {
            TABLES.clear();
            checkedDatabase = db;
        }
        String table = table(modelClass);
        if (TABLES.contains(table)) {
            return db;
        }
        // Each table is made here on its model's first use, while LitePal makes every table listed
        // in litepal.xml when it creates the database.
        StringBuilder create = new StringBuilder("create table if not exists \"").append(table)
                .append("\" (id integer primary key autoincrement");
        for (Field field : columns(modelClass)) {
            create.append(", \"").append(field.getName()).append("\" ").append(sqlType(field.getType()));
        }
        db.execSQL(create.append(')').toString());
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("pragma table_info(\"" + table + "\")", null);
        try {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
            }
        } finally {
            cursor.close();
        }
        // Missing columns are added on first use with no version check, and removed fields keep
        // their columns; LitePal changes tables only when the litepal.xml version rises, and then
        // also drops removed columns.
        for (Field field : columns(modelClass)) {
            if (!existing.contains(field.getName().toLowerCase())) {
                db.execSQL("alter table \"" + table + "\" add column \"" + field.getName() + "\" " + sqlType(field.getType()));
            }
        }
        TABLES.add(table);
        return db;
    }
}
