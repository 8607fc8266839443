// Stand-in for the Ada framework (com.mobandme.ada), an Android ORM over SQLite that no registry
// serves. A list of the entities of one class: fill() loads rows of the class's table
// (@Table), one object per row with each @TableField field set from its column; save() writes
// the pending changes (Entity.setStatus) of the objects in the list.
package com.mobandme.ada;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.mobandme.ada.annotations.Table;
import com.mobandme.ada.annotations.TableField;
import com.mobandme.ada.exceptions.AdaFrameworkException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ObjectSet<T extends Entity> extends ArrayList<T> {

    private static final long serialVersionUID = 1L;
    private static final String ID_COLUMN = "ID";

    private final Class<T> managedType;
    private final transient ObjectContext context;
    private final String tableName;
    /** The @TableField fields of the class and its superclasses. */
    private final transient List<Field> fields = new ArrayList<Field>();

    public ObjectSet(Class<T> managedType, ObjectContext context) throws AdaFrameworkException {
        if (managedType == null || context == null) {
            throw new AdaFrameworkException("An ObjectSet needs its entity class and an ObjectContext");
        }
        Table table = managedType.getAnnotation(Table.class);
        this.managedType = managedType;
        this.context = context;
        this.tableName = table != null ? table.name() : managedType.getSimpleName();
        for (Class<?> c = managedType; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(TableField.class)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
    }

    public void fill() throws AdaFrameworkException {
        fill(null, null, null);
    }

    public void fill(String orderBy) throws AdaFrameworkException {
        fill(null, null, orderBy);
    }

    /**
     * Replaces the content of this set with the rows matching where (with ? placeholders bound
     * to whereArgs), ordered by orderBy: by ID when null, unordered when empty. A missing
     * database or table gives an empty set.
     */
    public void fill(String where, String[] whereArgs, String orderBy) throws AdaFrameworkException {
        clear();
        if (!context.databaseExists()) {
            return;
        }
        SQLiteDatabase db = context.getWritableDatabase();
        Cursor cursor = null;
        try {
            if (!tableExists(db)) {
                return;
            }
            String order = orderBy == null ? ID_COLUMN + " ASC" : (orderBy.isEmpty() ? null : orderBy);
            cursor = db.query(tableName, null, where, whereArgs, null, null, order);
            while (cursor.moveToNext()) {
                T entity = managedType.newInstance();
                int idIndex = cursor.getColumnIndex(ID_COLUMN);
                if (idIndex >= 0 && !cursor.isNull(idIndex)) {
                    entity.ID = cursor.getLong(idIndex);
                }
                for (Field f : fields) {
                    int index = cursor.getColumnIndex(f.getAnnotation(TableField.class).name());
                    if (index >= 0) {
                        f.set(entity, readColumn(cursor, index, f.getType()));
                    }
                }
                entity.setStatus(Entity.STATUS_NOTHING);
                add(entity);
            }
        } catch (SQLException e) {
            throw new AdaFrameworkException("Could not read table " + tableName, e);
        } catch (InstantiationException e) {
            throw new AdaFrameworkException("Could not create a " + managedType.getName(), e);
        } catch (IllegalAccessException e) {
            throw new AdaFrameworkException("Could not create a " + managedType.getName(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static Object readColumn(Cursor cursor, int index, Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return cursor.isNull(index) ? (type == boolean.class ? Boolean.FALSE : null) : cursor.getInt(index) != 0;
        }
        if (type == int.class || type == Integer.class) {
            return cursor.isNull(index) ? (type == int.class ? Integer.valueOf(0) : null) : cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.isNull(index) ? (type == long.class ? Long.valueOf(0) : null) : cursor.getLong(index);
        }
        return cursor.getString(index);
    }

    private boolean tableExists(SQLiteDatabase db) {
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] { tableName });
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    /**
     * Writes the pending change of each object: new ones are inserted (and get their ID),
     * updated ones are written by ID, deleted ones are deleted by ID and leave the set. The
     * table is created when missing.
     */
    public void save() throws AdaFrameworkException {
        SQLiteDatabase db = context.getWritableDatabase();
        try {
            db.beginTransaction();
            try {
                createTable(db);
                for (Iterator<T> it = iterator(); it.hasNext(); ) {
                    T entity = it.next();
                    int status = entity.status == null ? Entity.STATUS_NOTHING : entity.status;
                    if (status == Entity.STATUS_NEW) {
                        long id = db.insertOrThrow(tableName, null, values(entity));
                        entity.ID = id;
                    } else if (status == Entity.STATUS_UPDATED && entity.ID != null) {
                        db.update(tableName, values(entity), ID_COLUMN + " = ?", new String[] { String.valueOf(entity.ID) });
                    } else if (status == Entity.STATUS_DELETED) {
                        if (entity.ID != null) {
                            db.delete(tableName, ID_COLUMN + " = ?", new String[] { String.valueOf(entity.ID) });
                        }
                        it.remove();
                    }
                    entity.setStatus(Entity.STATUS_NOTHING);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (SQLException e) {
            throw new AdaFrameworkException("Could not save table " + tableName, e);
        } catch (IllegalAccessException e) {
            throw new AdaFrameworkException("Could not read a " + managedType.getName(), e);
        }
    }

    private void createTable(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName)
                .append(" (").append(ID_COLUMN).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields) {
            TableField tf = f.getAnnotation(TableField.class);
            int type = tf.datatype();
            sql.append(", ").append(tf.name())
                    .append(type == Entity.DATATYPE_BOOLEAN || type == Entity.DATATYPE_INTEGER ? " INTEGER" : " TEXT");
        }
        db.execSQL(sql.append(")").toString());
    }

    private ContentValues values(T entity) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : fields) {
            String column = f.getAnnotation(TableField.class).name();
            Object value = f.get(entity);
            if (value == null) {
                values.putNull(column);
            } else if (value instanceof Boolean) {
                values.put(column, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Integer) {
                values.put(column, (Integer) value);
            } else if (value instanceof Long) {
                values.put(column, (Long) value);
            } else {
                values.put(column, value.toString());
            }
        }
        return values;
    }
}
