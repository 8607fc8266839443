/*
 * Stores a selfiemoji privacy setting, a numeric level and a mean string, as a Realm object linked
 * from RSelfiemoji.privacy, and converts it to and from the Privacy model.
 */
package com.eldetra.eldetra.database.selfiemoji;

import com.eldetra.eldetra.model.selfiemoji.Privacy;

import io.realm.RSelfiemojiPrivacyRealmProxyInterface;
import io.realm.RealmObject;

public class RSelfiemojiPrivacy extends RealmObject implements RSelfiemojiPrivacyRealmProxyInterface {

    public int level;
    public String mean;

    /**
     * Overwrites both fields from privacy and returns this; a null privacy throws
     * NullPointerException, which is why RSelfiemoji.copy needs a non-null privacy.
     */
    public RSelfiemojiPrivacy copy(Privacy privacy) {
        realmSet$level(privacy.getLevel());
        realmSet$mean(privacy.getMean());

        return this;
    }

    /**
     * Returns a new Privacy on each call, detached from this Realm object.
     */
    public Privacy toPrivacy() {

        Privacy privacy = new Privacy();
        privacy.setLevel(realmGet$level());
        privacy.setMean(realmGet$mean());

        return privacy;
    }

    // realm getters and setters
    // ******************************************************************************************
    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$mean() {
        return mean;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$mean(String mean) {
        this.mean = mean;
    }
}
