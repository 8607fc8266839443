package com.eldetra.eldetra.model.selfiemoji;

import org.parceler.Parcel;

/**
 * Who may see a selfiemoji: level 0 only the owner, 1 the followers, 2 everybody; mean is the
 * server's name of the level. The JSON object sits under "privacy" in every selfiemoji.
 * Privacy$$Parcelable reads and writes these fields directly.
 */
@Parcel
public class Privacy {
    int level;
    String mean;

    public Privacy() {
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMean() {
        return mean;
    }

    public void setMean(String mean) {
        this.mean = mean;
    }
}
