// Stand-in for Realm Java (io.realm), whose native core cannot load on a desktop JVM.
// Only the shape the generated proxies in src/main/java/io/realm compile against: the Realm and
// row a proxy reads. The in-memory store keeps plain objects, so nothing creates proxies.
package io.realm;

import io.realm.internal.Row;

public final class ProxyState {

    private final Class<? extends RealmModel> clazzName;
    private BaseRealm realm;
    private Row row;

    public ProxyState(Class<? extends RealmModel> clazzName) {
        this.clazzName = clazzName;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public Row getRow$realm() {
        return row;
    }
}
