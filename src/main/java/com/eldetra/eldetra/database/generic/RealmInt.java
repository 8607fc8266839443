/*
 * Wraps one int value in a Realm-persisted object so it can be stored and linked like any other
 * Realm model.
 */
package com.eldetra.eldetra.database.generic;

import io.realm.RealmIntRealmProxyInterface;
import io.realm.RealmObject;

public class RealmInt extends RealmObject implements RealmIntRealmProxyInterface {

    public int val ;

    /**
     * Realm builds model objects through a public no-argument constructor, so this one must stay
     * even though it sets nothing.
     */
    public RealmInt() {
    }

    public RealmInt(int val) {
        this.val = val;
    }

    @Override
    public int realmGet$val() {
        return val;
    }

    @Override
    public void realmSet$val(int val) {
        this.val = val;
    }
}
