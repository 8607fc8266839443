/*
 * Holds the version thresholds and terms flag read from the remote version JSON, whose keys are
 * bound with @SerializedName, plus local state: a low-priority-update-shown flag, a long
 * lastUpdate value and a must-accept-terms flag. isForceUpdate and existNewVersion compare a
 * version number from the caller with the minimum and the latest thresholds. The URL constants
 * give the locations of the version file and the popup-text file, both under one shared base.
 */
package com.eldetra.eldetra.model.versioncontrol;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represents the android version json.
 */
public class VersionInfo implements Serializable {

    /**
     * Both file addresses below are built from this base, so changing it moves both downloads.
     */
    public static final String URL_DOWNLOAD_BASE = "https://s3-eu-west-1.amazonaws.com/version.app.example/android-version/";
    public static final String URL_DOWNLOAD_VERSION_FILE = URL_DOWNLOAD_BASE + "android-version.json";
    public static final String URL_DOWNLOAD_TEXTS_FILE = URL_DOWNLOAD_BASE + "popup.json";

    @SerializedName("last-version")
    private int lastVersionNumber;

    @SerializedName("min-version-number")
    private int minVersionNumber;

    @SerializedName("termsAndConditionsUpdated")
    private boolean termsAndConditionsUpdated;

    @Nullable
    private boolean isLowPriorityUpdateShowed;

    /**
     * Only setLastUpdate writes this field, so it stays 0 until that is called; this class does
     * not fix its unit.
     */
    private long lastUpdate;

    @Nullable
    private boolean mustAcceptTermsAndConditions;

    public VersionInfo() {
    }

    public VersionInfo(int lastVersionNumber, int minVersionNumber, boolean termsAndConditionsUpdated) {
        this.lastVersionNumber = lastVersionNumber;
        this.minVersionNumber = minVersionNumber;
        this.termsAndConditionsUpdated = termsAndConditionsUpdated;
    }

    public VersionInfo(int lastVersionNumber, int minVersionNumber, boolean termsAndConditionsUpdated, boolean isLowPriorityUpdateShowed) {
        this.lastVersionNumber = lastVersionNumber;
        this.minVersionNumber = minVersionNumber;
        this.termsAndConditionsUpdated = termsAndConditionsUpdated;
        this.isLowPriorityUpdateShowed = isLowPriorityUpdateShowed;
    }

    public int getLastVersionNumber() {
        return lastVersionNumber;
    }

    public void setLastVersionNumber(int version) {
        this.lastVersionNumber = version;
    }

    public int getMinVersionNumber() {
        return minVersionNumber;
    }

    public void setMinVersionNumber(int minVersionNumber) {
        this.minVersionNumber = minVersionNumber;
    }

    public boolean isTermsAndConditionsUpdated() {
        return termsAndConditionsUpdated;
    }

    public void setTermsAndConditionsUpdated(boolean termsAndConditionsUpdated) {
        this.termsAndConditionsUpdated = termsAndConditionsUpdated;
    }

    public boolean isLowPriorityUpdateShowed() {
        return isLowPriorityUpdateShowed;
    }

    public void setLowPriorityUpdateShowed(boolean lowPriorityUpdateShown) {
        isLowPriorityUpdateShowed = lowPriorityUpdateShown;
    }

    /**
     * True only when the caller's build is strictly below minVersionNumber: with a minimum of 12,
     * version 11 gives true and version 12 gives false.
     */
    public boolean isForceUpdate(int currentVersion) {
        return currentVersion < minVersionNumber;
    }

    /**
     * Uses the same strict comparison against lastVersionNumber: with 15 published, version 14
     * gives true and version 15 gives false.
     */
    public boolean existNewVersion(int currentVersion) {
        return currentVersion < lastVersionNumber;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Nullable
    public boolean isMustAcceptTermsAndConditions() {
        return mustAcceptTermsAndConditions;
    }

    public void setMustAcceptTermsAndConditions(@Nullable boolean mustAcceptTermsAndConditions) {
        this.mustAcceptTermsAndConditions = mustAcceptTermsAndConditions;
    }
}
