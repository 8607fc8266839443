// Stand-in for the Ada framework (com.mobandme.ada), an Android ORM over SQLite that no registry
// serves. The SQLite database file <app databases dir>/<name>, opened on first use.
package com.mobandme.ada;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.mobandme.ada.exceptions.AdaFrameworkException;

import java.io.File;

public class ObjectContext {

    private final Context context;
    private final String databaseName;
    private SQLiteDatabase database;

    public ObjectContext(Context context, String databaseName) {
        this.context = context;
        this.databaseName = databaseName;
    }

    /**
     * The open database, created when missing. Tables are created by ObjectSet.save() when it
     * first writes to them.
     */
    public synchronized SQLiteDatabase getWritableDatabase() {
        if (database == null || !database.isOpen()) {
            File file = context.getDatabasePath(databaseName);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        return database;
    }

    /** True once the database file exists; reads of a missing file find nothing. */
    synchronized boolean databaseExists() {
        return (database != null && database.isOpen()) || context.getDatabasePath(databaseName).exists();
    }

    /**
     * Hook for subclasses to migrate a database written by an older schema version. This
     * stand-in keeps no schema versions, so it never calls it.
     */
    protected void onUpdate(SQLiteDatabase database, int oldVersion, int newVersion) throws AdaFrameworkException {
    }

    /**
     * Closes and deletes the database file. True if a file was deleted.
     */
    public synchronized Boolean deleteDatabase() {
        if (database != null) {
            database.close();
            database = null;
        }
        return context.deleteDatabase(databaseName);
    }
}
