// Stand-in for Realm Java (io.realm), whose native core cannot load on a desktop JVM.
// Marker interface of the classes a Realm stores.
package io.realm;

public interface RealmModel {
}
