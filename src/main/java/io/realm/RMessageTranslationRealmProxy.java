/*
 * Binds the RMessageTranslation model to a Realm table with two columns: an integer language_id
 * that rejects null and a nullable translation string. Static helpers create that table, check an
 * existing table against the schema, and build managed objects from a JSONObject, a streamed
 * JsonReader or an unmanaged instance. Another static helper turns a managed object back into a
 * plain one. Each instance accessor first checks that its Realm is still valid, then reads or
 * writes the row held in proxyState at a column index resolved once by the column-info class.
 * equals and hashCode treat two proxies as the same when Realm path, table name and row index
 * match.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.eldetra.eldetra.database.message.RMessageTranslation;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RMessageTranslationRealmProxy extends RMessageTranslation
        implements RealmObjectProxy, RMessageTranslationRealmProxyInterface {

    /**
     * Resolves each field's column index by name, so accessors use numeric indexes and the fields
     * need not sit at fixed positions in the table.
     */
    static final class RMessageTranslationColumnInfo extends ColumnInfo {
        public final long language_idIndex;
        public final long translationIndex;

        RMessageTranslationColumnInfo(String path, Table table) {
            // Capacity 2 matches the two fields; the name-to-index map is handed to setIndicesMap
            // only after both lookups succeed.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.language_idIndex = getValidColumnIndex(path, table, "RMessageTranslation", "language_id");
            indicesMap.put("language_id", this.language_idIndex);

            this.translationIndex = getValidColumnIndex(path, table, "RMessageTranslation", "translation");
            indicesMap.put("translation", this.translationIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the constructor argument without a check, so passing any other ColumnInfo subtype
     * fails with ClassCastException at construction.
     */
    private final RMessageTranslationColumnInfo columnInfo;
    /**
     * Holds the owning Realm and the row that every accessor reads and writes.
     */
    private final ProxyState proxyState;

    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("language_id");
        fieldNames.add("translation");
        // Wrapped unmodifiable so callers of getFieldNames cannot alter the shared list; the order
        // is language_id, then translation.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RMessageTranslationRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RMessageTranslationColumnInfo) columnInfo;
        this.proxyState = new ProxyState(RMessageTranslation.class);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$language_id() {
        // Checked before every row access so an invalid Realm fails here before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast keeps only the low 32 bits, which round-trips any
        // value written by the int setter below.
        return (int) proxyState.getRow$realm().getLong(columnInfo.language_idIndex);
    }

    @Override
    public void realmSet$language_id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.language_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$translation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.translationIndex);
    }

    @Override
    public void realmSet$translation(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // translation is nullable, so null clears the cell with setNull instead of being passed to
        // setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.translationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.translationIndex, value);
    }

    /**
     * An existing table is returned untouched; only a missing table gets the two columns, where
     * the third addColumn argument sets nullability: false for language_id, true for translation.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RMessageTranslation")) {
            Table table = transaction.getTable("class_RMessageTranslation");
            table.addColumn(RealmFieldType.INTEGER, "language_id", false);
            table.addColumn(RealmFieldType.STRING, "translation", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RMessageTranslation");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch between the stored table and this
     * model; on success returns the column indexes that proxies use.
     */
    public static RMessageTranslationColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RMessageTranslation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RMessageTranslation class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RMessageTranslation");
        final long columnCount = table.getColumnCount();
        // Exactly two columns are required, so an extra column fails just as a missing one does.
        if (columnCount != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + columnCount);
        }
        // Collected by name so the checks below do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability tests need the resolved column
        // indexes.
        final RMessageTranslationColumnInfo columnInfo = new RMessageTranslationColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("language_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'language_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("language_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'language_id' in existing Realm file.");
        }
        // A nullable language_id column is rejected because the model field is a primitive int.
        if (table.isColumnNullable(columnInfo.language_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'language_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'language_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("translation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'translation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("translation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'translation' in existing Realm file.");
        }
        // The opposite rule for translation: its column must be nullable, so a column that forbids
        // null is rejected.
        if (!table.isColumnNullable(columnInfo.translationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'translation' is required. Either set @Required to field 'translation' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RMessageTranslation";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the new row before reading any JSON, so an absent key leaves that field at the new
     * row's starting value, and a null language_id throws IllegalArgumentException after the row
     * already exists.
     */
    public static RMessageTranslation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RMessageTranslation obj = realm.createObject(RMessageTranslation.class);
        if (json.has("language_id")) {
            // JSON null is rejected for the primitive field, while an absent key is simply not
            // set.
            if (json.isNull("language_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field language_id to null.");
            } else {
                ((RMessageTranslationRealmProxyInterface) obj).realmSet$language_id((int) json.getInt("language_id"));
            }
        }
        if (json.has("translation")) {
            // A JSON null becomes a null translation, which the setter stores with setNull.
            if (json.isNull("translation")) {
                ((RMessageTranslationRealmProxyInterface) obj).realmSet$translation(null);
            } else {
                ((RMessageTranslationRealmProxyInterface) obj).realmSet$translation((String) json.getString("translation"));
            }
        }
        return obj;
    }

    /**
     * Reads a single JSON object token by token, matching keys exactly, so other keys and
     * differently cased names are skipped.
     */
    public static RMessageTranslation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RMessageTranslation obj = realm.createObject(RMessageTranslation.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("language_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field language_id to null.");
                } else {
                    ((RMessageTranslationRealmProxyInterface) obj).realmSet$language_id((int) reader.nextInt());
                }
            } else if (name.equals("translation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RMessageTranslationRealmProxyInterface) obj).realmSet$translation(null);
                } else {
                    ((RMessageTranslationRealmProxyInterface) obj).realmSet$translation((String) reader.nextString());
                }
            } else {
                // Skipping the value of an unknown name keeps the loop aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Refuses an object managed by a Realm on another thread, returns the object itself when a
     * Realm with this path already manages it, and otherwise makes a new managed copy through
     * copy.
     */
    public static RMessageTranslation copyOrUpdate(Realm realm, RMessageTranslation object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose state holds no Realm fails both tests and is copied like a plain object.
        return (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) ? object : copy(realm, object, update, cache);
    }

    /**
     * The cache maps each source object to its managed copy, so a source met twice with the same
     * cache yields one row, not two.
     */
    public static RMessageTranslation copy(Realm realm, RMessageTranslation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMessageTranslation) cachedRealmObject;
        }
        RMessageTranslation realmObject = realm.createObject(RMessageTranslation.class);
        // Registered before the fields are set, so the entry already exists while the copy is
        // being filled.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RMessageTranslationRealmProxyInterface) realmObject).realmSet$language_id(((RMessageTranslationRealmProxyInterface) newObject).realmGet$language_id());
        ((RMessageTranslationRealmProxyInterface) realmObject).realmSet$translation(((RMessageTranslationRealmProxyInterface) newObject).realmGet$translation());
        return realmObject;
    }

    /**
     * Builds an unmanaged RMessageTranslation from the managed row's field values; returns null
     * when realmObject is null or currentDepth exceeds maxDepth.
     */
    public static RMessageTranslation createDetachedCopy(RMessageTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMessageTranslation standaloneObject;
        // Example: an entry cached at minDepth 3 and met again at depth 1 is refilled, and its
        // minDepth drops to 1; met at depth 4, it is returned as is.
        if (cachedObject != null) {
            // Reuse the cached object, or refill it because it is now encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMessageTranslation)cachedObject.object;
            } else {
                standaloneObject = (RMessageTranslation)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new RMessageTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((RMessageTranslationRealmProxyInterface) standaloneObject).realmSet$language_id(((RMessageTranslationRealmProxyInterface) realmObject).realmGet$language_id());
        ((RMessageTranslationRealmProxyInterface) standaloneObject).realmSet$translation(((RMessageTranslationRealmProxyInterface) realmObject).realmGet$translation());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object gets a fixed string, so the getters are never reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: language_id 3 with a null translation gives RMessageTranslation =
        // [{language_id:3},{translation:null}].
        StringBuilder stringBuilder = new StringBuilder("RMessageTranslation = [");
        stringBuilder.append("{language_id:");
        stringBuilder.append(realmGet$language_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translation:");
        stringBuilder.append(realmGet$translation() != null ? realmGet$translation() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies hash equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the upper 32 bits of the index into the lower before the int cast; for index 5 the
        // high part is zero and the term adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so only another proxy of this class can be equal; a plain
        // RMessageTranslation never is.
        if (o == null || getClass() != o.getClass()) return false;

        RMessageTranslationRealmProxy aRMessageTranslation = (RMessageTranslationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRMessageTranslation.proxyState.getRealm$realm().getPath();
        // Null-safe comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMessageTranslation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same Realm file and table, an equal row index means the same stored row.
        if (proxyState.getRow$realm().getIndex() != aRMessageTranslation.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
