// Stand-in for Realm Java (io.realm.internal), whose native core cannot load on a desktop JVM.
// Only the shape the generated proxies in src/main/java/io/realm compile against; the in-memory
// store keeps plain objects and has no rows.
package io.realm.internal;

public interface Row {

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    Table getTable();

    long getIndex();
}
