// Stand-in for Realm Java (io.realm), whose native core cannot load on a desktop JVM.
// A list of model objects held by a model field; the store copies it element by element.
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmModel> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
