// Stand-in for Realm Java (io.realm), whose native core cannot load on a desktop JVM.
// The in-memory data of one Realm file path: per model class, the stored objects in insertion
// order, indexed by their @PrimaryKey value. Stored objects are plain model instances, read and
// written through their Java fields by reflection; queries hand out these same instances, so
// writes on a query result persist. Every operation locks the store, since Realm handles of one
// path are used from several threads here (Retrofit answers arrive on OkHttp threads).
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new ConcurrentHashMap<String, RealmStore>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<Class<?>, List<Field>>();
    private static final Object NO_PRIMARY_KEY = new Object();
    private static final Map<Class<?>, Object> PRIMARY_KEYS = new ConcurrentHashMap<Class<?>, Object>();

    /** The stored objects of one class. */
    private static final class ClassTable {
        final List<RealmModel> rows = new ArrayList<RealmModel>();
        final Map<Object, RealmModel> byPrimaryKey = new HashMap<Object, RealmModel>();
    }

    private final Map<Class<?>, ClassTable> tables = new HashMap<Class<?>, ClassTable>();

    private RealmStore() {
    }

    static RealmStore forPath(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            synchronized (STORES) {
                store = STORES.get(path);
                if (store == null) {
                    store = new RealmStore();
                    STORES.put(path, store);
                }
            }
        }
        return store;
    }

    // Reflection helpers
    // ******************************************************************************************

    /**
     * The persisted fields of a model class: every non-static, non-transient field declared
     * below RealmObject, made accessible.
     */
    static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<Field>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field f : persistedFields(clazz)) {
            if (f.getName().equals(fieldName)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' does not exist in class " + clazz.getSimpleName());
    }

    static Object get(Field f, Object obj) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object obj, Object value) {
        try {
            f.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The field carrying @PrimaryKey, or null. */
    static Field primaryKey(Class<?> clazz) {
        Object pk = PRIMARY_KEYS.get(clazz);
        if (pk == null) {
            pk = NO_PRIMARY_KEY;
            for (Field f : persistedFields(clazz)) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    pk = f;
                    break;
                }
            }
            PRIMARY_KEYS.put(clazz, pk);
        }
        return pk == NO_PRIMARY_KEY ? null : (Field) pk;
    }

    private static RealmModel newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return (RealmModel) c.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName()
                    + ": a public no-argument constructor is needed", e);
        }
    }

    private static boolean isManagedBy(Object obj, RealmStore store) {
        return obj instanceof RealmObject && ((RealmObject) obj).store == store;
    }

    // Store operations
    // ******************************************************************************************

    private ClassTable table(Class<?> clazz, boolean create) {
        ClassTable t = tables.get(clazz);
        if (t == null && create) {
            t = new ClassTable();
            tables.put(clazz, t);
        }
        return t;
    }

    /** Snapshot of the stored objects of a class, in table order. */
    synchronized <E> List<E> all(Class<E> clazz) {
        ClassTable t = table(clazz, false);
        List<E> result = new ArrayList<E>();
        if (t != null) {
            for (RealmModel m : t.rows) {
                result.add(clazz.cast(m));
            }
        }
        return result;
    }

    synchronized <E extends RealmModel> E createObject(Class<E> clazz) {
        if (primaryKey(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has a primary key, use copyToRealmOrUpdate instead");
        }
        E obj = clazz.cast(newInstance(clazz));
        insert(obj);
        return obj;
    }

    /**
     * Stores obj (a top-level object of a class with a @PrimaryKey): a new row, or the values
     * written into the row already stored under the same key (which keeps its identity and
     * place). Returns the stored instance.
     */
    synchronized <E extends RealmModel> E copyOrUpdate(E obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (primaryKey(obj.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + obj.getClass());
        }
        @SuppressWarnings("unchecked")
        E stored = (E) copyValue(obj, new IdentityHashMap<Object, Object>());
        return stored;
    }

    /**
     * The stored form of one value: RealmModels are stored (those with a key upserted into their
     * table, the others copied and held by their parent), lists become new lists of stored
     * elements, anything else is kept as is.
     */
    private Object copyValue(Object value, IdentityHashMap<Object, Object> done) {
        if (value == null) {
            return null;
        }
        if (value instanceof RealmModel) {
            if (isManagedBy(value, this)) {
                return value;
            }
            Object already = done.get(value);
            if (already != null) {
                return already;
            }
            Class<?> clazz = value.getClass();
            Field pk = primaryKey(clazz);
            RealmModel target = null;
            ClassTable t = table(clazz, true);
            if (pk != null) {
                target = t.byPrimaryKey.get(get(pk, value));
            }
            boolean isNew = target == null;
            if (isNew) {
                target = newInstance(clazz);
            }
            done.put(value, target);
            for (Field f : persistedFields(clazz)) {
                set(f, target, copyField(f, get(f, value), done));
            }
            if (isNew) {
                if (pk != null) {
                    insert(target);
                } else if (target instanceof RealmObject) {
                    ((RealmObject) target).store = this;
                }
            }
            return target;
        }
        if (value instanceof RealmList) {
            RealmList<RealmModel> copy = new RealmList<RealmModel>();
            for (Object element : (RealmList<?>) value) {
                copy.add((RealmModel) copyValue(element, done));
            }
            return copy;
        }
        return value;
    }

    private Object copyField(Field f, Object value, IdentityHashMap<Object, Object> done) {
        if (value == null && RealmList.class.isAssignableFrom(f.getType())) {
            // A stored list is never null: Realm's list getter gives an empty one.
            return new RealmList<RealmModel>();
        }
        return copyValue(value, done);
    }

    private void insert(RealmModel obj) {
        ClassTable t = table(obj.getClass(), true);
        Field pk = primaryKey(obj.getClass());
        if (pk != null) {
            t.byPrimaryKey.put(get(pk, obj), obj);
        }
        t.rows.add(obj);
        if (obj instanceof RealmObject) {
            ((RealmObject) obj).store = this;
        }
    }

    /** Removes obj (by identity) from its table; true if it was stored there. */
    synchronized boolean remove(RealmModel obj) {
        ClassTable t = table(obj.getClass(), false);
        if (t == null) {
            return false;
        }
        boolean removed = false;
        for (int i = 0; i < t.rows.size(); i++) {
            if (t.rows.get(i) == obj) {
                t.rows.remove(i);
                removed = true;
                break;
            }
        }
        Field pk = primaryKey(obj.getClass());
        if (removed && pk != null) {
            Object key = get(pk, obj);
            if (t.byPrimaryKey.get(key) == obj) {
                t.byPrimaryKey.remove(key);
            } else {
                // The key field was changed after storing: drop the entry pointing at obj.
                t.byPrimaryKey.values().remove(obj);
            }
        }
        if (obj instanceof RealmObject) {
            ((RealmObject) obj).store = null;
            ((RealmObject) obj).removed = true;
        }
        return removed;
    }

    synchronized boolean removeAll(Collection<? extends RealmModel> objects) {
        boolean any = false;
        for (RealmModel m : new ArrayList<RealmModel>(objects)) {
            any |= remove(m);
        }
        return any;
    }

    synchronized void deleteAll() {
        for (ClassTable t : tables.values()) {
            for (RealmModel m : t.rows) {
                if (m instanceof RealmObject) {
                    ((RealmObject) m).store = null;
                    ((RealmObject) m).removed = true;
                }
            }
        }
        tables.clear();
    }
}
