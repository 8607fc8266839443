// Stand-in for Realm Java (io.realm), whose native core cannot load on a desktop JVM.
// Names the store a Realm opens: the file <context files dir>/<name>. The in-memory store keeps
// one set of data per such path (see RealmStore), so each app data directory has its own.
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String canonicalPath;

    private RealmConfiguration(Builder builder) {
        this.canonicalPath = new File(builder.directory, builder.fileName).getAbsolutePath();
    }

    public String getPath() {
        return canonicalPath;
    }

    public static class Builder {

        private File directory;
        private String fileName = DEFAULT_REALM_NAME;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("A non-null Context must be provided");
            }
            this.directory = context.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        /**
         * The in-memory store has no schema to migrate, so there is nothing to delete.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
