// Stand-in for Realm Java (io.realm), whose native core cannot load on a desktop JVM.
// A handle on the in-memory store of one configuration's path (see RealmStore): all handles
// opened with the same path share the same data.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public final class Realm extends BaseRealm {

    final RealmStore store;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        this.store = RealmStore.forPath(configuration.getPath());
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    /**
     * Writes are applied at once and there is no rollback, so a transaction only marks this
     * handle as writing. A second begin on the same handle is tolerated.
     */
    public void beginTransaction() {
        checkIfValid();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed since no write transaction is open.");
        }
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Ends the open transaction. With no rollback here, writes already made stay.
     */
    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction.");
        }
        inTransaction = false;
    }

    /**
     * Stores object under its @PrimaryKey: inserted when the key is new, otherwise its values
     * replace those of the object stored under that key. Linked objects are stored with it.
     * Returns the stored instance (object itself when it is already stored here).
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        return store.copyOrUpdate(object);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkIfValid();
        if (objects == null) {
            return new ArrayList<E>();
        }
        List<E> stored = new ArrayList<E>();
        for (E object : objects) {
            stored.add(store.copyOrUpdate(object));
        }
        return stored;
    }

    /**
     * A new stored object of a class without primary key.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return store.createObject(clazz);
    }

    public void deleteAll() {
        checkIfValid();
        store.deleteAll();
    }
}
