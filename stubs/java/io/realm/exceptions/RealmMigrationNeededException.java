// Stand-in for Realm Java (io.realm), whose native core cannot load on a desktop JVM.
// Thrown by the generated proxies' validateTable (compile only; the in-memory store has no schema).
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }
}
