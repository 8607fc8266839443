// Stand-in for Realm Java (io.realm), whose native core cannot load on a desktop JVM.
// Column types named by the generated proxies in src/main/java/io/realm (compile only).
package io.realm;

public enum RealmFieldType {
    INTEGER,
    STRING
}
