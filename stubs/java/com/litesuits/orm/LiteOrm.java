// Stand-in for LiteOrm (com.litesuits.orm): a small ORM over Android SQLite. A class is stored in the table its
// @Table names (else its class name with '.' as '_'); every non-static, non-transient field not marked @Ignore is a
// column named like the field (added to an existing table when new). The @PrimaryKey field is the key
// (AUTO_INCREMENT keys are assigned by SQLite on insert). Values of other than plain types are stored serialized.
// A cascade instance also stores @Mapping fields: their entities in their own table, joined through a mapping table.
// Every value goes to SQLite as a parameter.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.litesuits.orm.db.annotation.Default;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.enums.AssignType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LiteOrm {

    private static final String TAG = "LiteOrm";

    private final SQLiteDatabase db;
    private final boolean cascade;
    private final Set<String> readyTables;
    private LiteOrm twin;
    private boolean debugged;

    private LiteOrm(SQLiteDatabase db, boolean cascade, Set<String> readyTables) {
        this.db = db;
        this.cascade = cascade;
        this.readyTables = readyTables;
    }

    public static LiteOrm newCascadeInstance(Context context, String dbName) {
        SQLiteDatabase db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        return new LiteOrm(db, true, new HashSet<>());
    }

    /** The same database without cascading. */
    public synchronized LiteOrm single() {
        if (!cascade) {
            return this;
        }
        if (twin == null) {
            twin = new LiteOrm(db, false, readyTables);
            twin.debugged = debugged;
        }
        return twin;
    }

    /**
     * Logging here is switched only for this instance and the twin that single() returns, while
     * LiteOrm's own setDebugged turns its log output on or off for the whole library.
     */
    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
        if (twin != null) {
            twin.debugged = debugged;
        }
    }

    // ---------------------------------------------------------------- writing

    public long insert(Object entity) {
        return write(entity, SQLiteDatabase.CONFLICT_ABORT);
    }

    public int insert(Collection<?> entities) {
        return writeAll(entities, SQLiteDatabase.CONFLICT_ABORT);
    }

    /** Inserts, or replaces the row with the same key. */
    public long save(Object entity) {
        return write(entity, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Updates the row with the entity's key; answers the number of rows changed. */
    public int update(Object entity) {
        if (entity == null) {
            return 0;
        }
        EntityTable t = prepare(entity.getClass());
        Object key = t.key == null ? null : get(t.key, entity);
        if (key == null) {
            return 0;
        }
        ContentValues values = toValues(t, entity, false);
        debug("UPDATE " + t.name + " WHERE " + t.key.getName() + "=" + key);
        int n = db.update(quote(t.name), values, quote(t.key.getName()) + "=?", new String[]{keyString(key)});
        if (n > 0 && cascade) {
            saveMappings(t, entity, key);
        }
        return n;
    }

    private int writeAll(Collection<?> entities, int conflict) {
        if (entities == null) {
            return 0;
        }
        int n = 0;
        db.beginTransaction();
        try {
            for (Object e : entities) {
                if (write(e, conflict) != -1) {
                    n++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return n;
    }

    private long write(Object entity, int conflict) {
        if (entity == null) {
            return -1;
        }
        EntityTable t = prepare(entity.getClass());
        boolean autoKey = t.key != null && t.assign == AssignType.AUTO_INCREMENT && isUnset(get(t.key, entity));
        ContentValues values = toValues(t, entity, autoKey);
        debug((conflict == SQLiteDatabase.CONFLICT_REPLACE ? "SAVE " : "INSERT ") + t.name + " " + values.keySet());
        long rowId = db.insertWithOnConflict(quote(t.name), null, values, conflict);
        if (rowId != -1 && autoKey) {
            setKey(t.key, entity, rowId);
        }
        if (rowId != -1 && cascade && t.key != null) {
            saveMappings(t, entity, get(t.key, entity));
        }
        return rowId;
    }

    // ---------------------------------------------------------------- deleting

    /** Deletes the row with the entity's key. */
    public int delete(Object entity) {
        if (entity == null) {
            return 0;
        }
        if (entity instanceof Class) {
            return deleteAll((Class<?>) entity);
        }
        if (entity instanceof Collection) {
            int n = 0;
            for (Object e : (Collection<?>) entity) {
                n += delete(e);
            }
            return n;
        }
        EntityTable t = prepare(entity.getClass());
        Object key = t.key == null ? null : get(t.key, entity);
        if (key == null) {
            return 0;
        }
        // This cascade delete removes only the mapping rows of this key and leaves the child
        // entities in their own tables, whereas LiteOrm's cascade instance also deletes the mapped
        // child entities.
        if (cascade) {
            deleteMappings(t, key);
        }
        debug("DELETE " + t.name + " WHERE " + t.key.getName() + "=" + key);
        return db.delete(quote(t.name), quote(t.key.getName()) + "=?", new String[]{keyString(key)});
    }

    /** Deletes every row of the class's table. */
    public int delete(Class<?> claxx) {
        return deleteAll(claxx);
    }

    public int deleteAll(Class<?> claxx) {
        EntityTable t = prepare(claxx);
        if (cascade) {
            for (Field m : t.mappings) {
                db.delete(quote(mappingTable(t, m)), null, null);
            }
        }
        debug("DELETE ALL " + t.name);
        return db.delete(quote(t.name), "1", null);
    }

    // ---------------------------------------------------------------- reading

    public <T> T queryById(String id, Class<T> claxx) {
        EntityTable t = prepare(claxx);
        if (t.key == null || id == null) {
            return null;
        }
        List<T> list = select(claxx, quote(t.key.getName()) + "=?", new String[]{id}, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> ArrayList<T> query(Class<T> claxx) {
        return select(claxx, null, null, null, null);
    }

    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        return select(builder.getQueryClass(), builder.getWhere(), builder.getWhereArgs(),
                builder.getOrderBy(), builder.getLimit());
    }

    private <T> ArrayList<T> select(Class<T> claxx, String where, String[] args, String orderBy, String limit) {
        EntityTable t = prepare(claxx);
        ArrayList<T> list = new ArrayList<>();
        debug("QUERY " + t.name + (where == null ? "" : " WHERE " + where));
        Cursor c = db.query(quote(t.name), null, where, args, null, null, orderBy, limit);
        try {
            while (c.moveToNext()) {
                T entity = newInstance(claxx);
                for (Field f : t.columns) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0) {
                        read(c, i, f, entity);
                    }
                }
                list.add(entity);
            }
        } finally {
            c.close();
        }
        if (cascade && t.key != null && !t.mappings.isEmpty()) {
            for (T entity : list) {
                loadMappings(t, entity, get(t.key, entity));
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- mappings (cascade)

    private void saveMappings(EntityTable t, Object entity, Object key) {
        if (key == null) {
            return;
        }
        for (Field m : t.mappings) {
            Class<?> childClass = elementClass(m);
            if (childClass == null) {
                continue;
            }
            EntityTable ct = prepare(childClass);
            String mt = mappingTable(t, m);
            db.delete(quote(mt), "parent_key=?", new String[]{keyString(key)});
            for (Object child : elements(get(m, entity))) {
                if (child == null || ct.key == null) {
                    continue;
                }
                write(child, SQLiteDatabase.CONFLICT_REPLACE);
                Object childKey = get(ct.key, child);
                if (childKey != null) {
                    ContentValues v = new ContentValues();
                    v.put("parent_key", keyString(key));
                    v.put("child_key", keyString(childKey));
                    db.insert(quote(mt), null, v);
                }
            }
        }
    }

    private void loadMappings(EntityTable t, Object entity, Object key) {
        if (key == null) {
            return;
        }
        for (Field m : t.mappings) {
            Class<?> childClass = elementClass(m);
            if (childClass == null) {
                continue;
            }
            List<Object> children = new ArrayList<>();
            Cursor c = db.query(quote(mappingTable(t, m)), new String[]{"child_key"}, "parent_key=?",
                    new String[]{keyString(key)}, null, null, "rowid");
            try {
                while (c.moveToNext()) {
                    Object child = queryById(c.getString(0), childClass);
                    if (child != null) {
                        children.add(child);
                    }
                }
            } finally {
                c.close();
            }
            set(m, entity, toFieldValue(m, children));
        }
    }

    private void deleteMappings(EntityTable t, Object key) {
        for (Field m : t.mappings) {
            db.delete(quote(mappingTable(t, m)), "parent_key=?", new String[]{keyString(key)});
        }
    }

    private static Object toFieldValue(Field m, List<Object> children) {
        Class<?> type = m.getType();
        if (type.isArray()) {
            Object array = Array.newInstance(type.getComponentType(), children.size());
            for (int i = 0; i < children.size(); i++) {
                Array.set(array, i, children.get(i));
            }
            return array;
        }
        if (type.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<>(children);
        }
        try {
            @SuppressWarnings("unchecked")
            Collection<Object> col = (Collection<Object>) type.newInstance();
            col.addAll(children);
            return col;
        } catch (Exception e) {
            return new ArrayList<>(children);
        }
    }

    private static Iterable<?> elements(Object value) {
        List<Object> list = new ArrayList<>();
        if (value instanceof Collection) {
            list.addAll((Collection<?>) value);
        } else if (value != null && value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(Array.get(value, i));
            }
        } else if (value != null) {
            list.add(value);
        }
        return list;
    }

    private static Class<?> elementClass(Field m) {
        Class<?> type = m.getType();
        if (type.isArray()) {
            return type.getComponentType();
        }
        if (Collection.class.isAssignableFrom(type)) {
            Type g = m.getGenericType();
            if (g instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) g).getActualTypeArguments()[0];
                return arg instanceof Class ? (Class<?>) arg : null;
            }
            return null;
        }
        return type;
    }

    private String mappingTable(EntityTable t, Field m) {
        Class<?> childClass = elementClass(m);
        String name = "mapping_" + t.name + "_" + (childClass == null ? m.getName() : prepare(childClass).name);
        if (readyTables.add(name)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + quote(name) + " (parent_key TEXT, child_key TEXT)");
        }
        return name;
    }

    // ---------------------------------------------------------------- tables

    private static final Map<Class<?>, EntityTable> TABLES = new LinkedHashMap<>();

    private static final class EntityTable {
        String name;
        final List<Field> columns = new ArrayList<>();
        final List<Field> mappings = new ArrayList<>();
        Field key;
        AssignType assign;
    }

    private static synchronized EntityTable describe(Class<?> claxx) {
        EntityTable t = TABLES.get(claxx);
        if (t != null) {
            return t;
        }
        t = new EntityTable();
        Table table = claxx.getAnnotation(Table.class);
        t.name = table != null ? table.value() : claxx.getName().replace('.', '_');
        Field idField = null;
        for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || Modifier.isFinal(mod)
                        || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                f.setAccessible(true);
                if (f.isAnnotationPresent(Mapping.class)) {
                    t.mappings.add(f);
                    continue;
                }
                PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                if (pk != null && t.key == null) {
                    t.key = f;
                    t.assign = pk.value();
                } else if (idField == null && ("id".equals(f.getName()) || "_id".equals(f.getName()))) {
                    idField = f;
                }
                if (sqlType(f.getType()) != null) {
                    t.columns.add(f);
                }
            }
        }
        if (t.key == null && idField != null) {
            t.key = idField;
            t.assign = isInteger(idField.getType()) ? AssignType.AUTO_INCREMENT : AssignType.BY_MYSELF;
        }
        TABLES.put(claxx, t);
        return t;
    }

    /** Describes the class and makes sure its table has every column. */
    private EntityTable prepare(Class<?> claxx) {
        EntityTable t = describe(claxx);
        synchronized (readyTables) {
            if (readyTables.contains(t.name)) {
                return t;
            }
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(t.name)).append(" (");
            boolean first = true;
            for (Field f : t.columns) {
                sql.append(first ? "" : ", ").append(columnDef(t, f));
                first = false;
            }
            sql.append(")");
            db.execSQL(sql.toString());
            Set<String> existing = new HashSet<>();
            Cursor c = db.rawQuery("PRAGMA table_info(" + quote(t.name) + ")", null);
            try {
                while (c.moveToNext()) {
                    existing.add(c.getString(c.getColumnIndex("name")));
                }
            } finally {
                c.close();
            }
            for (Field f : t.columns) {
                if (!existing.contains(f.getName())) {
                    db.execSQL("ALTER TABLE " + quote(t.name) + " ADD COLUMN " + quote(f.getName()) + " " + sqlType(f.getType())
                            + defaultClause(f));
                }
            }
            readyTables.add(t.name);
        }
        return t;
    }

    private static String columnDef(EntityTable t, Field f) {
        String def = quote(f.getName()) + " " + sqlType(f.getType());
        if (f == t.key) {
            if (t.assign == AssignType.AUTO_INCREMENT && isInteger(f.getType())) {
                return quote(f.getName()) + " INTEGER PRIMARY KEY AUTOINCREMENT";
            }
            return def + " PRIMARY KEY";
        }
        return def + defaultClause(f);
    }

    private static String defaultClause(Field f) {
        Default d = f.getAnnotation(Default.class);
        // A DEFAULT clause takes no parameter; the literal is quoted as an SQL string.
        return d == null ? "" : " DEFAULT '" + d.value().replace("'", "''") + "'";
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class || type.isEnum()) {
            return "TEXT";
        }
        if (isInteger(type) || type == boolean.class || type == Boolean.class || type == java.util.Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class || Serializable.class.isAssignableFrom(type)) {
            return "BLOB";
        }
        return null;
    }

    private static boolean isInteger(Class<?> type) {
        return type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class;
    }

    // ---------------------------------------------------------------- values

    private static ContentValues toValues(EntityTable t, Object entity, boolean skipKey) {
        ContentValues v = new ContentValues();
        for (Field f : t.columns) {
            if (skipKey && f == t.key) {
                continue;
            }
            Object value = get(f, entity);
            String col = f.getName();
            if (value == null) {
                if (!f.isAnnotationPresent(Default.class)) {
                    v.putNull(col);
                }
            } else if (value instanceof String) {
                v.put(col, (String) value);
            } else if (value instanceof Boolean) {
                v.put(col, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                v.put(col, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                v.put(col, ((Number) value).longValue());
            } else if (value instanceof Character) {
                v.put(col, String.valueOf(value));
            } else if (value instanceof Enum) {
                v.put(col, ((Enum<?>) value).name());
            } else if (value instanceof java.util.Date) {
                v.put(col, ((java.util.Date) value).getTime());
            } else if (value instanceof byte[]) {
                v.put(col, (byte[]) value);
            } else {
                v.put(col, serialize(value));
            }
        }
        return v;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void read(Cursor c, int i, Field f, Object entity) {
        Class<?> type = f.getType();
        if (c.isNull(i)) {
            if (!type.isPrimitive()) {
                set(f, entity, null);
            }
            return;
        }
        Object value;
        if (type == String.class) {
            value = c.getString(i);
        } else if (type == int.class || type == Integer.class) {
            value = c.getInt(i);
        } else if (type == long.class || type == Long.class) {
            value = c.getLong(i);
        } else if (type == short.class || type == Short.class) {
            value = c.getShort(i);
        } else if (type == byte.class || type == Byte.class) {
            value = (byte) c.getInt(i);
        } else if (type == boolean.class || type == Boolean.class) {
            value = c.getInt(i) != 0;
        } else if (type == float.class || type == Float.class) {
            value = c.getFloat(i);
        } else if (type == double.class || type == Double.class) {
            value = c.getDouble(i);
        } else if (type == char.class || type == Character.class) {
            String s = c.getString(i);
            value = s.isEmpty() ? null : s.charAt(0);
        } else if (type.isEnum()) {
            value = Enum.valueOf((Class<Enum>) type, c.getString(i));
        } else if (type == java.util.Date.class) {
            value = new java.util.Date(c.getLong(i));
        } else if (type == byte[].class) {
            value = c.getBlob(i);
        } else {
            value = deserialize(c.getBlob(i));
        }
        if (value != null || !type.isPrimitive()) {
            set(f, entity, value);
        }
    }

    private static byte[] serialize(Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            return bytes.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException("LiteOrm: cannot store " + value.getClass().getName(), e);
        }
    }

    private static Object deserialize(byte[] data) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isUnset(Object key) {
        return key == null || (key instanceof Number && ((Number) key).longValue() == 0);
    }

    private static void setKey(Field key, Object entity, long rowId) {
        Class<?> type = key.getType();
        Object value;
        if (type == int.class || type == Integer.class) {
            value = (int) rowId;
        } else if (type == short.class || type == Short.class) {
            value = (short) rowId;
        } else if (type == String.class) {
            value = String.valueOf(rowId);
        } else {
            value = rowId;
        }
        set(key, entity, value);
    }

    private static String keyString(Object key) {
        return String.valueOf(key);
    }

    private static Object get(Field f, Object entity) {
        try {
            return f.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object entity, Object value) {
        try {
            f.set(entity, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> claxx) {
        try {
            java.lang.reflect.Constructor<T> c = claxx.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("LiteOrm: " + claxx.getName() + " needs a no-argument constructor", e);
        }
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private void debug(String msg) {
        if (debugged) {
            Log.d(TAG, msg);
        }
    }
}
