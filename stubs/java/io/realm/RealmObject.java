// Stand-in for Realm Java (io.realm), whose native core cannot load on a desktop JVM.
// Base class of the stored model classes. A stored ("managed") object knows its store; an
// object built with new is unmanaged until copied in.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object, or null while unmanaged. */
    transient RealmStore store;
    /** Set once the object was deleted from its store. */
    transient boolean removed;

    /**
     * Deletes this object from the Realm it is stored in; afterwards isValid() is false.
     */
    public final void deleteFromRealm() {
        RealmStore s = store;
        if (s == null) {
            if (removed) {
                throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            }
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        s.remove(this);
    }

    /**
     * True for an unmanaged object and for a stored one not deleted.
     */
    public final boolean isValid() {
        return !removed;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObject) {
            return ((RealmObject) object).isValid();
        }
        return object != null;
    }
}
