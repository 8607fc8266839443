// Stand-in for Realm Java (io.realm), whose native core cannot load on a desktop JVM.
// What Realm handles share: the configuration, the opening thread and the open/closed state.
package io.realm;

abstract class BaseRealm {

    final long threadId;
    protected final RealmConfiguration configuration;
    private volatile boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.threadId = Thread.currentThread().getId();
    }

    public String getPath() {
        return configuration.getPath();
    }

    public void close() {
        closed = true;
    }

    /**
     * Throws when this handle was closed. Thread confinement is not enforced: here Retrofit
     * answers (which the services store through their Realm) arrive on OkHttp threads.
     */
    protected void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
