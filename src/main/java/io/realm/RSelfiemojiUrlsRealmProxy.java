/*
 * Maps the RSelfiemojiUrls model onto a Realm table of 24 nullable string columns and gives
 * managed instances their field access. The nested column-info class resolves each column's index
 * from a table, and each realmGet$/realmSet$ accessor confirms the Realm is usable, then reads or
 * writes the current row at that index through proxyState. initTable creates the columns, and
 * validateTable checks an existing file against the same 24 names and types and returns the column
 * info the proxy constructor needs. The JSON and copy helpers create a new row and fill it field
 * by field through the setters, while createDetachedCopy copies a managed row's values into a
 * plain object. equals, hashCode and toString work from row identity and current values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.eldetra.eldetra.database.selfiemoji.RSelfiemojiUrls;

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

/**
 * Extends the model class so a managed object can be used wherever RSelfiemojiUrls is expected,
 * with its realmGet$ and realmSet$ methods going to a database row instead of Java fields. The
 * only instance state is columnInfo and proxyState. Column values live in the row and are read
 * afresh on each call, so a write through another object bound to the same row shows up on the
 * next get.
 */
public class RSelfiemojiUrlsRealmProxy extends RSelfiemojiUrls
    implements RealmObjectProxy, RSelfiemojiUrlsRealmProxyInterface {

    /**
     * Holds the column index of each of the 24 fields for one opened table, so accessors address a
     * cell by a stored number instead of by name on every read or write. All indices are final and
     * fixed in the constructor, which validateTable calls once it has the table.
     */
    static final class RSelfiemojiUrlsColumnInfo extends ColumnInfo {

        /**
         * Each index belongs to the column whose name is the field name without the Index suffix,
         * for example static32Index to "static32". Renaming a column has to be carried through
         * this field, FIELD_NAMES, initTable, validateTable, both JSON readers and toString
         * together.
         */
        public final long static32Index;
        public final long path32Index;
        public final long static48Index;
        public final long path48Index;
        public final long static64Index;
        public final long path64Index;
        public final long static96Index;
        public final long path96Index;
        public final long static128Index;
        public final long static414Index;
        public final long path128Index;
        public final long path414Index;
        /**
         * The gif and path fields follow the same rule, and their names must match the column
         * strings exactly, including case. gifSnapchatWMIndex goes with "gifSnapchatWM", while
         * pathSnapchatWmIndex goes with "pathSnapchatWm".
         */
        public final long gifEldetraIndex;
        public final long pathEldetraIndex;
        public final long gifTimelineIndex;
        public final long pathTimelineIndex;
        public final long gifKeyboardIndex;
        public final long pathKeyboardIndex;
        public final long gifSnapchatIndex;
        public final long pathSnapchatIndex;
        public final long gifSnapchatWMIndex;
        public final long pathSnapchatWmIndex;
        public final long gifKeyboardWmIndex;
        public final long pathKeyboardWmIndex;

        /**
         * Resolves each of the 24 columns in table by name, passing the Realm path and the class
         * name "RSelfiemojiUrls" to getValidColumnIndex with every lookup. Each result is stored
         * twice: in its final field for the accessors, and in indicesMap under the field name for
         * setIndicesMap.
         */
        RSelfiemojiUrlsColumnInfo(String path, Table table) {
            // HashMap rounds the requested capacity of 24 up to 32 buckets, which gives a resize
            // threshold of 0.75 × 32 = 24. The 24 entries put below therefore fit without any
            // rehashing.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(24);
            // Each lookup pairs one final field with one map entry under the identical string.
            // Keeping the two names in step is what lets access by name and access by index agree.
            this.static32Index = getValidColumnIndex(path, table, "RSelfiemojiUrls", "static32");
            indicesMap.put("static32", this.static32Index);

            this.path32Index = getValidColumnIndex(path, table, "RSelfiemojiUrls", "path32");
            indicesMap.put("path32", this.path32Index);

            this.static48Index = getValidColumnIndex(path, table, "RSelfiemojiUrls", "static48");
            indicesMap.put("static48", this.static48Index);

            this.path48Index = getValidColumnIndex(path, table, "RSelfiemojiUrls", "path48");
            indicesMap.put("path48", this.path48Index);

            this.static64Index = getValidColumnIndex(path, table, "RSelfiemojiUrls", "static64");
            indicesMap.put("static64", this.static64Index);

            this.path64Index = getValidColumnIndex(path, table, "RSelfiemojiUrls", "path64");
            indicesMap.put("path64", this.path64Index);

            this.static96Index = getValidColumnIndex(path, table, "RSelfiemojiUrls", "static96");
            indicesMap.put("static96", this.static96Index);

            this.path96Index = getValidColumnIndex(path, table, "RSelfiemojiUrls", "path96");
            indicesMap.put("path96", this.path96Index);

            this.static128Index = getValidColumnIndex(path, table, "RSelfiemojiUrls", "static128");
            indicesMap.put("static128", this.static128Index);

            this.static414Index = getValidColumnIndex(path, table, "RSelfiemojiUrls", "static414");
            indicesMap.put("static414", this.static414Index);

            this.path128Index = getValidColumnIndex(path, table, "RSelfiemojiUrls", "path128");
            indicesMap.put("path128", this.path128Index);

            this.path414Index = getValidColumnIndex(path, table, "RSelfiemojiUrls", "path414");
            indicesMap.put("path414", this.path414Index);

            this.gifEldetraIndex = getValidColumnIndex(path, table, "RSelfiemojiUrls", "gifEldetra");
            indicesMap.put("gifEldetra", this.gifEldetraIndex);

            this.pathEldetraIndex = getValidColumnIndex(path, table, "RSelfiemojiUrls", "pathEldetra");
            indicesMap.put("pathEldetra", this.pathEldetraIndex);

            this.gifTimelineIndex = getValidColumnIndex(path, table, "RSelfiemojiUrls", "gifTimeline");
            indicesMap.put("gifTimeline", this.gifTimelineIndex);

            this.pathTimelineIndex = getValidColumnIndex(path, table, "RSelfiemojiUrls", "pathTimeline");
            indicesMap.put("pathTimeline", this.pathTimelineIndex);

            this.gifKeyboardIndex = getValidColumnIndex(path, table, "RSelfiemojiUrls", "gifKeyboard");
            indicesMap.put("gifKeyboard", this.gifKeyboardIndex);

            this.pathKeyboardIndex = getValidColumnIndex(path, table, "RSelfiemojiUrls", "pathKeyboard");
            indicesMap.put("pathKeyboard", this.pathKeyboardIndex);

            this.gifSnapchatIndex = getValidColumnIndex(path, table, "RSelfiemojiUrls", "gifSnapchat");
            indicesMap.put("gifSnapchat", this.gifSnapchatIndex);

            this.pathSnapchatIndex = getValidColumnIndex(path, table, "RSelfiemojiUrls", "pathSnapchat");
            indicesMap.put("pathSnapchat", this.pathSnapchatIndex);

            this.gifSnapchatWMIndex = getValidColumnIndex(path, table, "RSelfiemojiUrls", "gifSnapchatWM");
            indicesMap.put("gifSnapchatWM", this.gifSnapchatWMIndex);

            this.pathSnapchatWmIndex = getValidColumnIndex(path, table, "RSelfiemojiUrls", "pathSnapchatWm");
            indicesMap.put("pathSnapchatWm", this.pathSnapchatWmIndex);

            this.gifKeyboardWmIndex = getValidColumnIndex(path, table, "RSelfiemojiUrls", "gifKeyboardWm");
            indicesMap.put("gifKeyboardWm", this.gifKeyboardWmIndex);

            this.pathKeyboardWmIndex = getValidColumnIndex(path, table, "RSelfiemojiUrls", "pathKeyboardWm");
            indicesMap.put("pathKeyboardWm", this.pathKeyboardWmIndex);

            // Runs after all 24 puts, so the base class receives a complete name-to-index map in
            // one call.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Typed column info for the table this object's row lives in. Each accessor indexes the row
     * through one of its fields, so it must describe that same table.
     */
    private final RSelfiemojiUrlsColumnInfo columnInfo;
    /**
     * Carries the Realm and row this object is bound to. Accessors fetch both from it on every
     * call, and realmGet$proxyState exposes it to copyOrUpdate, which inspects the owning Realm's
     * thread and path.
     */
    private final ProxyState proxyState;

    /**
     * Names of all 24 fields in the same order as the columns initTable adds; getFieldNames
     * returns this shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("static32");
        fieldNames.add("path32");
        fieldNames.add("static48");
        fieldNames.add("path48");
        fieldNames.add("static64");
        fieldNames.add("path64");
        fieldNames.add("static96");
        fieldNames.add("path96");
        fieldNames.add("static128");
        fieldNames.add("static414");
        fieldNames.add("path128");
        fieldNames.add("path414");
        fieldNames.add("gifEldetra");
        fieldNames.add("pathEldetra");
        fieldNames.add("gifTimeline");
        fieldNames.add("pathTimeline");
        fieldNames.add("gifKeyboard");
        fieldNames.add("pathKeyboard");
        fieldNames.add("gifSnapchat");
        fieldNames.add("pathSnapchat");
        fieldNames.add("gifSnapchatWM");
        fieldNames.add("pathSnapchatWm");
        fieldNames.add("gifKeyboardWm");
        fieldNames.add("pathKeyboardWm");
        // Because the list is wrapped in an unmodifiable view, a caller of getFieldNames that
        // tries to add or remove a name gets UnsupportedOperationException. The shared static list
        // therefore stays the same for every caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Casts the incoming ColumnInfo to RSelfiemojiUrlsColumnInfo, so column info for another model
     * fails with ClassCastException at construction instead of on a later field access. The
     * constructor sets neither Realm nor row on proxyState. Both must be attached before any
     * accessor runs, because every accessor dereferences them.
     */
    RSelfiemojiUrlsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RSelfiemojiUrlsColumnInfo) columnInfo;
        this.proxyState = new ProxyState(RSelfiemojiUrls.class);
    }

    /**
     * Reads static32 from the bound row. checkIfValid runs before the row is touched, so a closed
     * Realm is rejected up front. getString returns the cell, or null when the nullable cell holds
     * null. The cast only restates the declared type, hence the suppressed cast warning.
     */
    @SuppressWarnings("cast")
    public String realmGet$static32() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.static32Index);
    }

    /**
     * Writes static32 on the bound row; as with any Realm write, this has to happen inside a write
     * transaction on that Realm. A null value goes through setNull and returns early, so setString
     * never sees null. A value such as "a.png" goes through setString at static32Index. Calling it
     * twice with different values keeps only the second.
     */
    public void realmSet$static32(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.static32Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.static32Index, value);
    }

    /**
     * Same read path as realmGet$static32, at path32Index. Nothing is cached on the object, so two
     * calls around a write from another object bound to the same row return different values.
     * toString calls this getter twice per render, once for its null test and once for the text.
     */
    @SuppressWarnings("cast")
    public String realmGet$path32() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.path32Index);
    }

    /**
     * Same null split as realmSet$static32. The JSON loaders call it with null only for an
     * explicit JSON null. When the "path32" key is absent they skip the call, so the new row keeps
     * the cell it was created with.
     */
    public void realmSet$path32(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.path32Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.path32Index, value);
    }

    /**
     * Reads static48 at static48Index. The index used is the one resolved when the column info was
     * built; this method does no name lookup of its own.
     */
    @SuppressWarnings("cast")
    public String realmGet$static48() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.static48Index);
    }

    /**
     * copy calls this on the new managed row with the value read from the source object. A null in
     * the source therefore reaches the setNull branch, and the copy holds null as well.
     */
    public void realmSet$static48(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.static48Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.static48Index, value);
    }

    /**
     * Returns the path48 cell of the current row. checkIfValid comes ahead of getString, so the
     * Realm's state is checked before any row access, the same order every getter here follows.
     */
    @SuppressWarnings("cast")
    public String realmGet$path48() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.path48Index);
    }

    /**
     * createUsingJsonStream reaches this with reader.nextString(), so a JSON number such as 48 in
     * the "path48" slot is stored as the string "48". A JSON null is consumed with skipValue and
     * arrives here as null.
     */
    public void realmSet$path48(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.path48Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.path48Index, value);
    }

    /**
     * Reads static64 at static64Index. createDetachedCopy calls this on the managed object and
     * passes the result to the plain copy, so the copy gets whatever the cell holds at that
     * moment.
     */
    @SuppressWarnings("cast")
    public String realmGet$static64() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.static64Index);
    }

    /**
     * Writes static64 at static64Index after the validity check. initTable creates the column with
     * Table.NULLABLE and validateTable rejects a non-nullable one, so the setNull branch is the
     * supported way to clear the value.
     */
    public void realmSet$static64(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.static64Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.static64Index, value);
    }

    /**
     * Reads path64 at path64Index. A null result is passed straight to the caller, and toString
     * turns it into the text null.
     */
    @SuppressWarnings("cast")
    public String realmGet$path64() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.path64Index);
    }

    /**
     * Writes path64. Each setter here touches only its own column, so the JSON and copy helpers
     * can call the 24 setters in any order without one write disturbing another.
     */
    public void realmSet$path64(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.path64Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.path64Index, value);
    }

    /**
     * Reads static96 at static96Index. The validity check and the row fetch repeat on every call.
     * toString calls every getter twice after one isValid test, so one render triggers 48 of these
     * checks.
     */
    @SuppressWarnings("cast")
    public String realmGet$static96() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.static96Index);
    }

    /**
     * Writes static96 through the same null split. A caller that needs to clear the value passes
     * null, because nothing here maps any other value to null.
     */
    public void realmSet$static96(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.static96Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.static96Index, value);
    }

    /**
     * Reads path96 at path96Index. The cell value is returned as is, with no trimming or
     * defaulting, so callers see exactly what was last written.
     */
    @SuppressWarnings("cast")
    public String realmGet$path96() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.path96Index);
    }

    /**
     * Writes path96. The row reference is taken from proxyState on each call, so the write goes to
     * whichever row the proxy is bound to at that moment.
     */
    public void realmSet$path96(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.path96Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.path96Index, value);
    }

    /**
     * Reads static128. In FIELD_NAMES, initTable and this file, static128 and static414 come
     * before path128 and path414, unlike the static/path alternation of the smaller sizes.
     */
    @SuppressWarnings("cast")
    public String realmGet$static128() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.static128Index);
    }

    /**
     * Writes static128 at static128Index. The JSON object loader passes it the result of
     * json.getString("static128") only after has and isNull have ruled out a missing or null
     * entry.
     */
    public void realmSet$static128(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.static128Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.static128Index, value);
    }

    /**
     * Reads static414 at static414Index. When the Realm cannot be used, checkIfValid throws
     * instead of this method returning null, so a null result comes from the cell itself.
     */
    @SuppressWarnings("cast")
    public String realmGet$static414() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.static414Index);
    }

    /**
     * Writes static414. No check is made on the string's content or length here; it is stored as
     * given.
     */
    public void realmSet$static414(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.static414Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.static414Index, value);
    }

    /**
     * Reads path128 at path128Index, which sits after static414 in column order. The stored index,
     * not the position in that order, decides which cell is read.
     */
    @SuppressWarnings("cast")
    public String realmGet$path128() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.path128Index);
    }

    /**
     * Writes path128. The createUsingJsonStream branch for "path128" reaches this only after peek
     * has shown whether the token is NULL, so the reader never has to back up.
     */
    public void realmSet$path128(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.path128Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.path128Index, value);
    }

    /**
     * Reads path414 at path414Index, the last of the size-numbered columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$path414() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.path414Index);
    }

    /**
     * Writes path414 using the shared pattern: validity check, then setNull for null or setString
     * for anything else. There is no third case.
     */
    public void realmSet$path414(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.path414Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.path414Index, value);
    }

    /**
     * Reads gifEldetra at gifEldetraIndex, the first of the gif/path column pairs that follow the
     * size-numbered columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$gifEldetra() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gifEldetraIndex);
    }

    /**
     * Writes gifEldetra. A duplicate "gifEldetra" key in a streamed JSON object calls this twice,
     * and the later value wins because each call overwrites the cell.
     */
    public void realmSet$gifEldetra(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gifEldetraIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gifEldetraIndex, value);
    }

    /**
     * Reads pathEldetra at pathEldetraIndex. The value belongs to the row, so two proxies bound to
     * the same row return the same string here.
     */
    @SuppressWarnings("cast")
    public String realmGet$pathEldetra() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathEldetraIndex);
    }

    /**
     * Writes pathEldetra. Neither proxy holds a private copy of the value, so a write through one
     * proxy is visible through any other proxy bound to the same row.
     */
    public void realmSet$pathEldetra(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathEldetraIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathEldetraIndex, value);
    }

    /**
     * Reads gifTimeline at gifTimelineIndex after the Realm check; no field of this object other
     * than columnInfo and proxyState is used on the way.
     */
    @SuppressWarnings("cast")
    public String realmGet$gifTimeline() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gifTimelineIndex);
    }

    /**
     * Writes gifTimeline. Like the other setters it returns nothing, so a caller learns of a
     * failure only through an exception from checkIfValid or from the row.
     */
    public void realmSet$gifTimeline(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gifTimelineIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gifTimelineIndex, value);
    }

    /**
     * Reads pathTimeline. equals and hashCode ignore this and every other column value, so two
     * different rows with identical pathTimeline still compare unequal.
     */
    @SuppressWarnings("cast")
    public String realmGet$pathTimeline() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathTimelineIndex);
    }

    /**
     * Writes pathTimeline. hashCode depends only on path, table name and row index, so changing
     * this value leaves the object's hash unchanged and it stays findable in a hash-based set.
     */
    public void realmSet$pathTimeline(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathTimelineIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathTimelineIndex, value);
    }

    /**
     * Reads gifKeyboard at gifKeyboardIndex. toString reaches this only after
     * RealmObject.isValid(this) passes, so during a render the checkIfValid here is a second
     * guard.
     */
    @SuppressWarnings("cast")
    public String realmGet$gifKeyboard() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gifKeyboardIndex);
    }

    /**
     * Writes gifKeyboard with the same null split. createOrUpdateUsingJsonObject maps a JSON null
     * under "gifKeyboard" to the setNull branch.
     */
    public void realmSet$gifKeyboard(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gifKeyboardIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gifKeyboardIndex, value);
    }

    /**
     * Reads pathKeyboard at pathKeyboardIndex; the (java.lang.String) cast has no effect on the
     * returned String.
     */
    @SuppressWarnings("cast")
    public String realmGet$pathKeyboard() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathKeyboardIndex);
    }

    /**
     * Writes pathKeyboard. An unknown key such as "pathKeyboard2" in a JSON stream never reaches
     * this, because names are matched with exact equals and unmatched names are skipped.
     */
    public void realmSet$pathKeyboard(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathKeyboardIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathKeyboardIndex, value);
    }

    /**
     * Reads gifSnapchat at gifSnapchatIndex. Every field of this class is a plain string column,
     * so no accessor here deals with links or lists.
     */
    @SuppressWarnings("cast")
    public String realmGet$gifSnapchat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gifSnapchatIndex);
    }

    /**
     * Writes gifSnapchat. setString receives the caller's string directly, and this method makes
     * no copy of it.
     */
    public void realmSet$gifSnapchat(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gifSnapchatIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gifSnapchatIndex, value);
    }

    /**
     * Reads pathSnapchat at pathSnapchatIndex, following the gif/path pairing the other suffixes
     * use.
     */
    @SuppressWarnings("cast")
    public String realmGet$pathSnapchat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathSnapchatIndex);
    }

    /**
     * Writes pathSnapchat. checkIfValid runs before either branch, so neither the setNull nor the
     * setString path is reached for an unusable Realm.
     */
    public void realmSet$pathSnapchat(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathSnapchatIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathSnapchatIndex, value);
    }

    /**
     * Reads gifSnapchatWM. Its method, field and column all spell the suffix WM, while the
     * matching path accessor below spells it Wm, and callers must use each exact name.
     */
    @SuppressWarnings("cast")
    public String realmGet$gifSnapchatWM() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gifSnapchatWMIndex);
    }

    /**
     * Writes gifSnapchatWM at gifSnapchatWMIndex. Both JSON readers look for the key
     * "gifSnapchatWM" with that same upper-case suffix, so a key spelled "gifSnapchatWm" is
     * ignored and never reaches this setter.
     */
    public void realmSet$gifSnapchatWM(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gifSnapchatWMIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gifSnapchatWMIndex, value);
    }

    /**
     * Reads pathSnapchatWm at pathSnapchatWmIndex. The lower-case Wm suffix here matches the
     * column name "pathSnapchatWm" that initTable creates.
     */
    @SuppressWarnings("cast")
    public String realmGet$pathSnapchatWm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathSnapchatWmIndex);
    }

    /**
     * Writes pathSnapchatWm. A JSON key "pathSnapchatWM" does not reach this, because both loaders
     * match "pathSnapchatWm" exactly.
     */
    public void realmSet$pathSnapchatWm(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathSnapchatWmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathSnapchatWmIndex, value);
    }

    /**
     * Reads gifKeyboardWm at gifKeyboardWmIndex. Unlike gifSnapchatWM, this name uses the
     * lower-case Wm suffix.
     */
    @SuppressWarnings("cast")
    public String realmGet$gifKeyboardWm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gifKeyboardWmIndex);
    }

    /**
     * Writes gifKeyboardWm, the second-to-last column; setNull and setString both target
     * gifKeyboardWmIndex.
     */
    public void realmSet$gifKeyboardWm(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gifKeyboardWmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gifKeyboardWmIndex, value);
    }

    /**
     * Reads pathKeyboardWm, the last of the 24 columns, at pathKeyboardWmIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$pathKeyboardWm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathKeyboardWmIndex);
    }

    /**
     * Writes pathKeyboardWm. copy and createDetachedCopy invoke this setter last, so once it
     * returns there, every field has been copied.
     */
    public void realmSet$pathKeyboardWm(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathKeyboardWmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathKeyboardWmIndex, value);
    }

    /**
     * Returns the table for this class and creates it with all 24 columns on first use. An
     * existing table is returned without any check of its columns; validateTable is the method
     * that compares an existing table to the expected schema.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // hasTable is asked before getTable because the getTable call below is what brings the
        // table into being when it is absent. After that call the table would always be found.
        if (!transaction.hasTable("class_RSelfiemojiUrls")) {
            Table table = transaction.getTable("class_RSelfiemojiUrls");
            // Every column is a string created with Table.NULLABLE, which is what lets the setters
            // store null and what validateTable later demands of each column.
            table.addColumn(RealmFieldType.STRING, "static32", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "path32", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "static48", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "path48", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "static64", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "path64", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "static96", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "path96", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "static128", Table.NULLABLE);
            // static414 is added before path128, matching FIELD_NAMES and the column info order,
            // so the position of each column agrees across all three.
            table.addColumn(RealmFieldType.STRING, "static414", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "path128", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "path414", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "gifEldetra", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "pathEldetra", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "gifTimeline", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "pathTimeline", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "gifKeyboard", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "pathKeyboard", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "gifSnapchat", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "pathSnapchat", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "gifSnapchatWM", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "pathSnapchatWm", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "gifKeyboardWm", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "pathKeyboardWm", Table.NULLABLE);
            table.setPrimaryKey("");
            // Returns the table it just filled, with the 24 columns validateTable expects.
            return table;
        }
        // This branch adds nothing. A table that already exists with different columns keeps them
        // as they are, and only validateTable will report the difference.
        return transaction.getTable("class_RSelfiemojiUrls");
    }

    /**
     * Checks an existing file's table for this class against the 24 expected columns and returns
     * the column info that proxies are built with. Every mismatch throws
     * RealmMigrationNeededException carrying the file path, and nothing in the file is changed.
     */
    public static RSelfiemojiUrlsColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table is the first failure reported, before any column is examined.
        if (!transaction.hasTable("class_RSelfiemojiUrls")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RSelfiemojiUrls class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RSelfiemojiUrls");
        // The count must be exactly 24. A table with 23 columns, or with 25 because of an extra
        // column, fails here before any names are compared.
        if (table.getColumnCount() != 24) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 24 but was " + table.getColumnCount());
        }
        // Builds a name-to-type map over column indices 0 to 23; the count check above guarantees
        // that those indices exist.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 24; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is built before the per-field checks because the nullability checks below
        // ask the table about each column by its resolved index.
        final RSelfiemojiUrlsColumnInfo columnInfo = new RSelfiemojiUrlsColumnInfo(transaction.getPath(), table);

        // Each field gets three checks in turn: present by name, of type STRING, and nullable.
        // With the count fixed at 24, a single renamed column shows up here as a missing name
        // instead of as a count error.
        if (!columnTypes.containsKey("static32")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'static32' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // If static32 exists but is stored as, say, an integer column, the type comparison fails
        // and this throws even though the name matched.
        if (columnTypes.get("static32") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'static32' in existing Realm file.");
        }
        // A static32 column created without null support fails here. The setters write null
        // through setNull, so they need a nullable column.
        if (!table.isColumnNullable(columnInfo.static32Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'static32' is required. Either set @Required to field 'static32' or migrate using RealmObjectSchema.setNullable().");
        }
        // path32 gets the same three checks. The first failing test in this sequence throws, so a
        // file with several problems reports only the earliest one.
        if (!columnTypes.containsKey("path32")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'path32' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("path32") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'path32' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.path32Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'path32' is required. Either set @Required to field 'path32' or migrate using RealmObjectSchema.setNullable().");
        }
        // static48 is checked in the same order: presence, type, nullability.
        if (!columnTypes.containsKey("static48")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'static48' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("static48") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'static48' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.static48Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'static48' is required. Either set @Required to field 'static48' or migrate using RealmObjectSchema.setNullable().");
        }
        // For path48, the presence and type tests use the name map built above, while the
        // nullability test uses the index from columnInfo.
        if (!columnTypes.containsKey("path48")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'path48' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("path48") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'path48' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.path48Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'path48' is required. Either set @Required to field 'path48' or migrate using RealmObjectSchema.setNullable().");
        }
        // For a missing name, the map lookup returns null. Without the containsKey test first, a
        // missing static64 column would be reported as a wrong type.
        if (!columnTypes.containsKey("static64")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'static64' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("static64") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'static64' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.static64Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'static64' is required. Either set @Required to field 'static64' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each error message names its own field, so the exception identifies which column of the
        // file disagrees; path64 is checked here.
        if (!columnTypes.containsKey("path64")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'path64' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("path64") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'path64' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.path64Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'path64' is required. Either set @Required to field 'path64' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("static96")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'static96' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("static96") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'static96' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.static96Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'static96' is required. Either set @Required to field 'static96' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("path96")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'path96' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("path96") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'path96' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.path96Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'path96' is required. Either set @Required to field 'path96' or migrate using RealmObjectSchema.setNullable().");
        }
        // static128 and then static414 are checked next, following the column order instead of
        // grouping by size.
        if (!columnTypes.containsKey("static128")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'static128' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("static128") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'static128' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.static128Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'static128' is required. Either set @Required to field 'static128' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("static414")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'static414' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("static414") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'static414' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.static414Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'static414' is required. Either set @Required to field 'static414' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("path128")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'path128' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("path128") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'path128' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.path128Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'path128' is required. Either set @Required to field 'path128' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("path414")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'path414' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("path414") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'path414' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.path414Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'path414' is required. Either set @Required to field 'path414' or migrate using RealmObjectSchema.setNullable().");
        }
        // gifEldetra begins the checks for the gif/path pairs, which use the same three tests.
        if (!columnTypes.containsKey("gifEldetra")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gifEldetra' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gifEldetra") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'gifEldetra' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.gifEldetraIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gifEldetra' is required. Either set @Required to field 'gifEldetra' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pathEldetra")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pathEldetra' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pathEldetra") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pathEldetra' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pathEldetraIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pathEldetra' is required. Either set @Required to field 'pathEldetra' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gifTimeline")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gifTimeline' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gifTimeline") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'gifTimeline' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.gifTimelineIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gifTimeline' is required. Either set @Required to field 'gifTimeline' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pathTimeline")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pathTimeline' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pathTimeline") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pathTimeline' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pathTimelineIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pathTimeline' is required. Either set @Required to field 'pathTimeline' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gifKeyboard")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gifKeyboard' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gifKeyboard") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'gifKeyboard' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.gifKeyboardIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gifKeyboard' is required. Either set @Required to field 'gifKeyboard' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pathKeyboard")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pathKeyboard' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pathKeyboard") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pathKeyboard' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pathKeyboardIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pathKeyboard' is required. Either set @Required to field 'pathKeyboard' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gifSnapchat")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gifSnapchat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gifSnapchat") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'gifSnapchat' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.gifSnapchatIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gifSnapchat' is required. Either set @Required to field 'gifSnapchat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pathSnapchat")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pathSnapchat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pathSnapchat") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pathSnapchat' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pathSnapchatIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pathSnapchat' is required. Either set @Required to field 'pathSnapchat' or migrate using RealmObjectSchema.setNullable().");
        }
        // gifSnapchatWM is looked up with its upper-case WM suffix, so a file whose column is
        // spelled "gifSnapchatWm" fails the presence test here.
        if (!columnTypes.containsKey("gifSnapchatWM")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gifSnapchatWM' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gifSnapchatWM") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'gifSnapchatWM' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.gifSnapchatWMIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gifSnapchatWM' is required. Either set @Required to field 'gifSnapchatWM' or migrate using RealmObjectSchema.setNullable().");
        }
        // pathSnapchatWm is checked under exactly that spelling, with lower-case Wm.
        if (!columnTypes.containsKey("pathSnapchatWm")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pathSnapchatWm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pathSnapchatWm") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pathSnapchatWm' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pathSnapchatWmIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pathSnapchatWm' is required. Either set @Required to field 'pathSnapchatWm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gifKeyboardWm")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gifKeyboardWm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gifKeyboardWm") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'gifKeyboardWm' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.gifKeyboardWmIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gifKeyboardWm' is required. Either set @Required to field 'gifKeyboardWm' or migrate using RealmObjectSchema.setNullable().");
        }
        // pathKeyboardWm is the 24th and last field checked.
        if (!columnTypes.containsKey("pathKeyboardWm")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pathKeyboardWm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pathKeyboardWm") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pathKeyboardWm' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pathKeyboardWmIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pathKeyboardWm' is required. Either set @Required to field 'pathKeyboardWm' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 24 fields have passed every check. The returned column info is
        // what the proxy constructor casts and stores.
        return columnInfo;
    }

    /**
     * Name of the underlying table, the same string that initTable and validateTable use: the
     * class name with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_RSelfiemojiUrls";
    }

    /**
     * Returns the shared unmodifiable list rather than a copy, so every caller sees the same
     * instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new row and fills it from a JSONObject, handling only keys that are present. An
     * absent key leaves its column as created, an explicit JSON null stores null, and any other
     * value is read with getString. Keys other than the 24 field names are never looked at.
     */
    @SuppressWarnings("cast")
    public static RSelfiemojiUrls createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read, so a JSONException from a later getString
        // leaves a partly filled row inside the caller's transaction.
        RSelfiemojiUrls obj = realm.createObject(RSelfiemojiUrls.class);
        // Writes go through the interface because obj, as returned by createObject, is a managed
        // object whose setters write to its row.
        final RSelfiemojiUrlsRealmProxyInterface objProxy = (RSelfiemojiUrlsRealmProxyInterface) obj;
        // has rules out a missing key first, and isNull then separates out JSON null. getString is
        // reached only for a present, non-null value.
        if (json.has("static32")) {
            if (json.isNull("static32")) {
                objProxy.realmSet$static32(null);
            } else {
                objProxy.realmSet$static32((String) json.getString("static32"));
            }
        }
        if (json.has("path32")) {
            if (json.isNull("path32")) {
                objProxy.realmSet$path32(null);
            } else {
                objProxy.realmSet$path32((String) json.getString("path32"));
            }
        }
        if (json.has("static48")) {
            if (json.isNull("static48")) {
                objProxy.realmSet$static48(null);
            } else {
                objProxy.realmSet$static48((String) json.getString("static48"));
            }
        }
        if (json.has("path48")) {
            if (json.isNull("path48")) {
                objProxy.realmSet$path48(null);
            } else {
                objProxy.realmSet$path48((String) json.getString("path48"));
            }
        }
        if (json.has("static64")) {
            if (json.isNull("static64")) {
                objProxy.realmSet$static64(null);
            } else {
                objProxy.realmSet$static64((String) json.getString("static64"));
            }
        }
        if (json.has("path64")) {
            if (json.isNull("path64")) {
                objProxy.realmSet$path64(null);
            } else {
                objProxy.realmSet$path64((String) json.getString("path64"));
            }
        }
        if (json.has("static96")) {
            if (json.isNull("static96")) {
                objProxy.realmSet$static96(null);
            } else {
                objProxy.realmSet$static96((String) json.getString("static96"));
            }
        }
        if (json.has("path96")) {
            if (json.isNull("path96")) {
                objProxy.realmSet$path96(null);
            } else {
                objProxy.realmSet$path96((String) json.getString("path96"));
            }
        }
        if (json.has("static128")) {
            if (json.isNull("static128")) {
                objProxy.realmSet$static128(null);
            } else {
                objProxy.realmSet$static128((String) json.getString("static128"));
            }
        }
        // static414 is read before path128 only because the blocks follow column order. Each block
        // is independent, so the order does not change the result.
        if (json.has("static414")) {
            if (json.isNull("static414")) {
                objProxy.realmSet$static414(null);
            } else {
                objProxy.realmSet$static414((String) json.getString("static414"));
            }
        }
        if (json.has("path128")) {
            if (json.isNull("path128")) {
                objProxy.realmSet$path128(null);
            } else {
                objProxy.realmSet$path128((String) json.getString("path128"));
            }
        }
        if (json.has("path414")) {
            if (json.isNull("path414")) {
                objProxy.realmSet$path414(null);
            } else {
                objProxy.realmSet$path414((String) json.getString("path414"));
            }
        }
        if (json.has("gifEldetra")) {
            if (json.isNull("gifEldetra")) {
                objProxy.realmSet$gifEldetra(null);
            } else {
                objProxy.realmSet$gifEldetra((String) json.getString("gifEldetra"));
            }
        }
        if (json.has("pathEldetra")) {
            if (json.isNull("pathEldetra")) {
                objProxy.realmSet$pathEldetra(null);
            } else {
                objProxy.realmSet$pathEldetra((String) json.getString("pathEldetra"));
            }
        }
        if (json.has("gifTimeline")) {
            if (json.isNull("gifTimeline")) {
                objProxy.realmSet$gifTimeline(null);
            } else {
                objProxy.realmSet$gifTimeline((String) json.getString("gifTimeline"));
            }
        }
        if (json.has("pathTimeline")) {
            if (json.isNull("pathTimeline")) {
                objProxy.realmSet$pathTimeline(null);
            } else {
                objProxy.realmSet$pathTimeline((String) json.getString("pathTimeline"));
            }
        }
        if (json.has("gifKeyboard")) {
            if (json.isNull("gifKeyboard")) {
                objProxy.realmSet$gifKeyboard(null);
            } else {
                objProxy.realmSet$gifKeyboard((String) json.getString("gifKeyboard"));
            }
        }
        if (json.has("pathKeyboard")) {
            if (json.isNull("pathKeyboard")) {
                objProxy.realmSet$pathKeyboard(null);
            } else {
                objProxy.realmSet$pathKeyboard((String) json.getString("pathKeyboard"));
            }
        }
        if (json.has("gifSnapchat")) {
            if (json.isNull("gifSnapchat")) {
                objProxy.realmSet$gifSnapchat(null);
            } else {
                objProxy.realmSet$gifSnapchat((String) json.getString("gifSnapchat"));
            }
        }
        if (json.has("pathSnapchat")) {
            if (json.isNull("pathSnapchat")) {
                objProxy.realmSet$pathSnapchat(null);
            } else {
                objProxy.realmSet$pathSnapchat((String) json.getString("pathSnapchat"));
            }
        }
        if (json.has("gifSnapchatWM")) {
            if (json.isNull("gifSnapchatWM")) {
                objProxy.realmSet$gifSnapchatWM(null);
            } else {
                objProxy.realmSet$gifSnapchatWM((String) json.getString("gifSnapchatWM"));
            }
        }
        if (json.has("pathSnapchatWm")) {
            if (json.isNull("pathSnapchatWm")) {
                objProxy.realmSet$pathSnapchatWm(null);
            } else {
                objProxy.realmSet$pathSnapchatWm((String) json.getString("pathSnapchatWm"));
            }
        }
        if (json.has("gifKeyboardWm")) {
            if (json.isNull("gifKeyboardWm")) {
                objProxy.realmSet$gifKeyboardWm(null);
            } else {
                objProxy.realmSet$gifKeyboardWm((String) json.getString("gifKeyboardWm"));
            }
        }
        // Last key handled. After this block, every present field has been written and the object
        // is returned.
        if (json.has("pathKeyboardWm")) {
            if (json.isNull("pathKeyboardWm")) {
                objProxy.realmSet$pathKeyboardWm(null);
            } else {
                objProxy.realmSet$pathKeyboardWm((String) json.getString("pathKeyboardWm"));
            }
        }
        // Returns the managed proxy, whose values live in the row.
        return obj;
    }

    /**
     * Creates a new row and fills it while streaming through one JSON object, matching each name
     * against the 24 fields. Each value token is consumed on every path, so the reader stays
     * aligned whatever the key order, and a later duplicate key overwrites an earlier one.
     */
    @SuppressWarnings("cast")
    public static RSelfiemojiUrls createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row exists before the first token is read. An IOException or IllegalStateException
        // partway through leaves it partly filled in the caller's transaction.
        RSelfiemojiUrls obj = realm.createObject(RSelfiemojiUrls.class);
        final RSelfiemojiUrlsRealmProxyInterface objProxy = (RSelfiemojiUrlsRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws. The
        // endObject call at the end consumes the matching closing brace.
        reader.beginObject();
        // hasNext turns false at the object's closing brace, which ends the loop after the last
        // name-value pair.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched with exact, case-sensitive equals, one else-if per field.
            if (name.equals("static32")) {
                // peek looks at the value without consuming it. A NULL token is then consumed with
                // skipValue, so the next nextName call finds a name, and null is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$static32(null);
                } else {
                    // nextString also accepts a number token and returns its text, so 32 becomes
                    // "32". It throws IllegalStateException for a boolean, object or array.
                    objProxy.realmSet$static32((String) reader.nextString());
                }
            } else if (name.equals("path32")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$path32(null);
                } else {
                    objProxy.realmSet$path32((String) reader.nextString());
                }
            } else if (name.equals("static48")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$static48(null);
                } else {
                    objProxy.realmSet$static48((String) reader.nextString());
                }
            } else if (name.equals("path48")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$path48(null);
                } else {
                    objProxy.realmSet$path48((String) reader.nextString());
                }
            } else if (name.equals("static64")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$static64(null);
                } else {
                    objProxy.realmSet$static64((String) reader.nextString());
                }
            } else if (name.equals("path64")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$path64(null);
                } else {
                    objProxy.realmSet$path64((String) reader.nextString());
                }
            } else if (name.equals("static96")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$static96(null);
                } else {
                    objProxy.realmSet$static96((String) reader.nextString());
                }
            } else if (name.equals("path96")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$path96(null);
                } else {
                    objProxy.realmSet$path96((String) reader.nextString());
                }
            } else if (name.equals("static128")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$static128(null);
                } else {
                    objProxy.realmSet$static128((String) reader.nextString());
                }
            } else if (name.equals("static414")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$static414(null);
                } else {
                    objProxy.realmSet$static414((String) reader.nextString());
                }
            } else if (name.equals("path128")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$path128(null);
                } else {
                    objProxy.realmSet$path128((String) reader.nextString());
                }
            } else if (name.equals("path414")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$path414(null);
                } else {
                    objProxy.realmSet$path414((String) reader.nextString());
                }
            } else if (name.equals("gifEldetra")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gifEldetra(null);
                } else {
                    objProxy.realmSet$gifEldetra((String) reader.nextString());
                }
            } else if (name.equals("pathEldetra")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pathEldetra(null);
                } else {
                    objProxy.realmSet$pathEldetra((String) reader.nextString());
                }
            } else if (name.equals("gifTimeline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gifTimeline(null);
                } else {
                    objProxy.realmSet$gifTimeline((String) reader.nextString());
                }
            } else if (name.equals("pathTimeline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pathTimeline(null);
                } else {
                    objProxy.realmSet$pathTimeline((String) reader.nextString());
                }
            } else if (name.equals("gifKeyboard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gifKeyboard(null);
                } else {
                    objProxy.realmSet$gifKeyboard((String) reader.nextString());
                }
            } else if (name.equals("pathKeyboard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pathKeyboard(null);
                } else {
                    objProxy.realmSet$pathKeyboard((String) reader.nextString());
                }
            } else if (name.equals("gifSnapchat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gifSnapchat(null);
                } else {
                    objProxy.realmSet$gifSnapchat((String) reader.nextString());
                }
            } else if (name.equals("pathSnapchat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pathSnapchat(null);
                } else {
                    objProxy.realmSet$pathSnapchat((String) reader.nextString());
                }
            } else if (name.equals("gifSnapchatWM")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gifSnapchatWM(null);
                } else {
                    objProxy.realmSet$gifSnapchatWM((String) reader.nextString());
                }
            } else if (name.equals("pathSnapchatWm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pathSnapchatWm(null);
                } else {
                    objProxy.realmSet$pathSnapchatWm((String) reader.nextString());
                }
            } else if (name.equals("gifKeyboardWm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gifKeyboardWm(null);
                } else {
                    objProxy.realmSet$gifKeyboardWm((String) reader.nextString());
                }
            } else if (name.equals("pathKeyboardWm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pathKeyboardWm(null);
                } else {
                    objProxy.realmSet$pathKeyboardWm((String) reader.nextString());
                }
            } else {
                // An unrecognised name still has its value consumed, including a whole nested
                // object or array, so the following nextName stays in step.
                reader.skipValue();
            }
        }
        // Closes the object that beginObject opened and leaves the reader positioned after it, for
        // any caller that continues reading.
        reader.endObject();
        return obj;
    }

    /**
     * Puts object into realm. It throws if the object is managed by a Realm on another thread,
     * returns it unchanged if its Realm has the same path as realm, and otherwise copies it into a
     * new row. A plain RSelfiemojiUrls that is not a RealmObjectProxy always takes the copy path.
     */
    public static RSelfiemojiUrls copyOrUpdate(Realm realm, RSelfiemojiUrls object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread test compares threadId of the owning Realm with that of realm. A proxy whose
        // proxyState has no Realm skips both this test and the same-file test.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the same Realm file, so the object is already stored there; copying
        // would only add a second row with the same values.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row in realm and copies all 24 values into it from newObject. The values are
     * read through the interface, so newObject can be a plain object or a proxy bound to another
     * file.
     */
    public static RSelfiemojiUrls copy(Realm realm, RSelfiemojiUrls newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // cache maps source objects to the rows already made for them during this copy, so a
        // source met twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RSelfiemojiUrls) cachedRealmObject;
        }
        RSelfiemojiUrls realmObject = realm.createObject(RSelfiemojiUrls.class);
        // The source is cached before its fields are copied, so anything reached during the copy
        // that leads back to the same source finds this row. The 24 calls that follow each read
        // one value from newObject and write it, null included, to the matching column.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$static32(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$static32());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$path32(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$path32());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$static48(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$static48());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$path48(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$path48());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$static64(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$static64());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$path64(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$path64());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$static96(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$static96());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$path96(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$path96());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$static128(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$static128());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$static414(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$static414());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$path128(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$path128());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$path414(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$path414());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$gifEldetra(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$gifEldetra());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$pathEldetra(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$pathEldetra());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$gifTimeline(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$gifTimeline());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$pathTimeline(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$pathTimeline());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$gifKeyboard(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$gifKeyboard());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$pathKeyboard(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$pathKeyboard());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$gifSnapchat(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$gifSnapchat());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$pathSnapchat(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$pathSnapchat());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$gifSnapchatWM(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$gifSnapchatWM());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$pathSnapchatWm(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$pathSnapchatWm());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$gifKeyboardWm(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$gifKeyboardWm());
        ((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmSet$pathKeyboardWm(((RSelfiemojiUrlsRealmProxyInterface) newObject).realmGet$pathKeyboardWm());
        // Returns the new managed proxy.
        return realmObject;
    }

    /**
     * Builds or refreshes a plain, unmanaged RSelfiemojiUrls holding realmObject's current values.
     * cache maps each managed object to its plain copy and the smallest depth it was copied at.
     * The same object met again at an equal or greater depth reuses that copy instead of refilling
     * it.
     */
    public static RSelfiemojiUrls createDetachedCopy(RSelfiemojiUrls realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, the result is null. For example, with maxDepth 1, a
        // call at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RSelfiemojiUrls standaloneObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // First time this object is seen: a fresh plain object is cached together with the current
        // depth as its minDepth.
        if (cachedObject == null) {
            standaloneObject = new RSelfiemojiUrls();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Seen before at minDepth: a call at the same or a greater depth gets the cached copy
            // as is. For example, if the object was cached at depth 1, a call at depth 2 returns
            // it without copying again.
            if (currentDepth >= cachedObject.minDepth) {
                return (RSelfiemojiUrls) cachedObject.object;
            } else {
                // A call at a smaller depth than before, say 0 after an earlier 1, reuses the same
                // plain object, lowers minDepth to 0 and falls through to copy the values again.
                standaloneObject = (RSelfiemojiUrls) cachedObject.object;
                // The 24 lines that follow call the getters on the managed object and the setters
                // on the plain one. The plain object is a RSelfiemojiUrls, not this proxy, so its
                // setters are not the row-writing ones defined here.
                cachedObject.minDepth = currentDepth;
            }
        }
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$static32(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$static32());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$path32(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$path32());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$static48(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$static48());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$path48(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$path48());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$static64(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$static64());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$path64(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$path64());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$static96(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$static96());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$path96(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$path96());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$static128(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$static128());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$static414(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$static414());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$path128(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$path128());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$path414(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$path414());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$gifEldetra(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$gifEldetra());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$pathEldetra(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$pathEldetra());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$gifTimeline(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$gifTimeline());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$pathTimeline(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$pathTimeline());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$gifKeyboard(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$gifKeyboard());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$pathKeyboard(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$pathKeyboard());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$gifSnapchat(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$gifSnapchat());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$pathSnapchat(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$pathSnapchat());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$gifSnapchatWM(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$gifSnapchatWM());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$pathSnapchatWm(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$pathSnapchatWm());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$gifKeyboardWm(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$gifKeyboardWm());
        ((RSelfiemojiUrlsRealmProxyInterface) standaloneObject).realmSet$pathKeyboardWm(((RSelfiemojiUrlsRealmProxyInterface) realmObject).realmGet$pathKeyboardWm());
        // Returns the plain copy, which the caller's cache still holds for later lookups.
        return standaloneObject;
    }

    /**
     * Lists all 24 fields in column order as "RSelfiemojiUrls =
     * [{static32:...},{path32:...},...]". A null field is written as the text null, for example
     * {path32:null}.
     */
    @Override
    public String toString() {
        // A deleted row or a closed Realm yields "Invalid object" instead of the field values
        // being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RSelfiemojiUrls = [");
        stringBuilder.append("{static32:");
        // Each getter runs twice, once for the null test and once for the value, so the row is
        // read twice per field.
        stringBuilder.append(realmGet$static32() != null ? realmGet$static32() : "null");
        stringBuilder.append("}");
        // A comma goes between entries.
        stringBuilder.append(",");
        stringBuilder.append("{path32:");
        stringBuilder.append(realmGet$path32() != null ? realmGet$path32() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{static48:");
        stringBuilder.append(realmGet$static48() != null ? realmGet$static48() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path48:");
        stringBuilder.append(realmGet$path48() != null ? realmGet$path48() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{static64:");
        stringBuilder.append(realmGet$static64() != null ? realmGet$static64() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path64:");
        stringBuilder.append(realmGet$path64() != null ? realmGet$path64() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{static96:");
        stringBuilder.append(realmGet$static96() != null ? realmGet$static96() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path96:");
        stringBuilder.append(realmGet$path96() != null ? realmGet$path96() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{static128:");
        stringBuilder.append(realmGet$static128() != null ? realmGet$static128() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{static414:");
        stringBuilder.append(realmGet$static414() != null ? realmGet$static414() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path128:");
        stringBuilder.append(realmGet$path128() != null ? realmGet$path128() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path414:");
        stringBuilder.append(realmGet$path414() != null ? realmGet$path414() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gifEldetra:");
        stringBuilder.append(realmGet$gifEldetra() != null ? realmGet$gifEldetra() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pathEldetra:");
        stringBuilder.append(realmGet$pathEldetra() != null ? realmGet$pathEldetra() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gifTimeline:");
        stringBuilder.append(realmGet$gifTimeline() != null ? realmGet$gifTimeline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pathTimeline:");
        stringBuilder.append(realmGet$pathTimeline() != null ? realmGet$pathTimeline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gifKeyboard:");
        stringBuilder.append(realmGet$gifKeyboard() != null ? realmGet$gifKeyboard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pathKeyboard:");
        stringBuilder.append(realmGet$pathKeyboard() != null ? realmGet$pathKeyboard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gifSnapchat:");
        stringBuilder.append(realmGet$gifSnapchat() != null ? realmGet$gifSnapchat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pathSnapchat:");
        stringBuilder.append(realmGet$pathSnapchat() != null ? realmGet$pathSnapchat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gifSnapchatWM:");
        stringBuilder.append(realmGet$gifSnapchatWM() != null ? realmGet$gifSnapchatWM() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pathSnapchatWm:");
        stringBuilder.append(realmGet$pathSnapchatWm() != null ? realmGet$pathSnapchatWm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gifKeyboardWm:");
        stringBuilder.append(realmGet$gifKeyboardWm() != null ? realmGet$gifKeyboardWm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pathKeyboardWm:");
        stringBuilder.append(realmGet$pathKeyboardWm() != null ? realmGet$pathKeyboardWm() : "null");
        stringBuilder.append("}");
        // No comma follows the last field; the bracket closes the list.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives copyOrUpdate access to this object's Realm and row through the RealmObjectProxy
     * interface.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, so the hash identifies a row, not its
     * contents, and agrees with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Because the result starts at 17 and is multiplied by 31 before each part is added, the
        // order of the parts matters: swapping path and table name would usually change the
        // result.
        int result = 17;
        // A null path or table name contributes 0 to the hash instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing the high half into the low half. Row 5
        // gives 5 ^ 0 = 5, while row 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal when both are this proxy class and point at the same row index of the
     * same table name, in a Realm with the same path. Column values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the classes are compared with getClass, a plain RSelfiemojiUrls never equals a
        // proxy, even one holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        RSelfiemojiUrlsRealmProxy aRSelfiemojiUrls = (RSelfiemojiUrlsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRSelfiemojiUrls.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a non-null one counts as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRSelfiemojiUrls.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, once path and table name already match.
        if (proxyState.getRow$realm().getIndex() != aRSelfiemojiUrls.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
