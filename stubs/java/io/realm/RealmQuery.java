// Stand-in for Realm Java (io.realm), whose native core cannot load on a desktop JVM.
// A query over the stored objects of one class: predicates on Java field names, all of which
// must hold. Results are the stored instances themselves.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private enum Op { EQUAL, NOT_EQUAL, GREATER }

    private static final class Predicate {
        final Field field;
        final Op op;
        final Object value;

        Predicate(Field field, Op op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }

        boolean matches(Object obj) {
            Object actual = RealmStore.get(field, obj);
            switch (op) {
                case EQUAL:
                    return same(actual, value);
                case NOT_EQUAL:
                    return !same(actual, value);
                default:
                    return actual != null && ((Number) actual).longValue() > ((Number) value).longValue();
            }
        }

        private static boolean same(Object actual, Object value) {
            if (actual == null || value == null) {
                return actual == value;
            }
            if (actual instanceof Number && !(actual instanceof Float) && !(actual instanceof Double)) {
                return ((Number) actual).longValue() == ((Number) value).longValue();
            }
            return actual.equals(value);
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate> predicates = new ArrayList<Predicate>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(String fieldName, Op op, Object value, Class<?>... accepted) {
        Field f = RealmStore.field(clazz, fieldName);
        Class<?> type = f.getType();
        boolean ok = false;
        for (Class<?> a : accepted) {
            ok |= a == type;
        }
        if (!ok) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + accepted[accepted.length - 1].getSimpleName() + ", expected " + type.getSimpleName() + ".");
        }
        if (value == null && type.isPrimitive()) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not nullable.");
        }
        predicates.add(new Predicate(f, op, value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, Op.EQUAL, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, Op.EQUAL, value, int.class, Integer.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, Op.EQUAL, value, boolean.class, Boolean.class);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, Op.NOT_EQUAL, value, String.class);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, Op.NOT_EQUAL, value, int.class, Integer.class);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return add(fieldName, Op.GREATER, value, int.class, Integer.class);
    }

    private List<E> matching(boolean firstOnly) {
        List<E> result = new ArrayList<E>();
        for (E obj : realm.store.all(clazz)) {
            boolean match = true;
            for (Predicate p : predicates) {
                if (!p.matches(obj)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                result.add(obj);
                if (firstOnly) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Unlike Realm, whose RealmResults update themselves as the stored data changes, this returns
     * a list fixed when the call runs: objects stored later are not added to it, and objects
     * deleted later stay in it.
     */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<E>(realm.store, clazz, matching(false));
    }

    /**
     * The first matching object in table order, or null when none matches.
     */
    public E findFirst() {
        realm.checkIfValid();
        List<E> found = matching(true);
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }
}
