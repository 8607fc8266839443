// Stand-in for Realm Java (io.realm.internal), whose native core cannot load on a desktop JVM.
// Only the shape the generated proxies in src/main/java/io/realm compile against.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy {

    ProxyState realmGet$proxyState();

    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
