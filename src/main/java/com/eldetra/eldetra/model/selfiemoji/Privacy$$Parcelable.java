/*
 * Turns a Privacy into Parcel data and back while keeping repeated instances as one object. write
 * puts an identity key first, then, only the first time that key is seen in done, a marker of -1
 * for null or 1 followed by level and mean. read takes the key and returns the instance already
 * built for it from the done map, or else reads the marker and fields. writeToParcel and CREATOR
 * begin each pass with empty tracking collections.
 */
package com.eldetra.eldetra.model.selfiemoji;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * This is the Parcelable wrapper for the selfiemoji Privacy. write and read must handle level and
 * mean in the same order.
 */
public class Privacy$$Parcelable implements Parcelable, ParcelWrapper<Privacy> {

    private Privacy privacy;

    public Privacy$$Parcelable(Privacy privacy) {
        this.privacy = privacy;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(privacy, parcel, flags, new HashSet<Integer>());
    }

    public static void write(Privacy privacy, Parcel parcel, int flags, Set<Integer> done) {
        // System.identityHashCode(null) is 0, so a null Privacy is always written under key 0.
        int identity = System.identityHashCode(privacy);
        parcel.writeInt(identity);
        // A repeat writes only its key, so read must already hold that key in its map.
        if(!done.contains(identity)) {
            done.add(identity);
            if(privacy == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(privacy.level);
                parcel.writeString(privacy.mean);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Privacy getParcel() {
        return privacy;
    }

    public static final Creator<Privacy$$Parcelable> CREATOR = new Creator<Privacy$$Parcelable>() {
        @Override
        public Privacy$$Parcelable createFromParcel(Parcel parcel) {
            return new Privacy$$Parcelable(read(parcel, new HashMap<Integer, Object>()));
        }

        @Override
        public Privacy$$Parcelable[] newArray(int size) {
            return new Privacy$$Parcelable[size];
        }
    };

    public static Privacy read(Parcel parcel, Map<Integer, Object> done) {
        int identity = parcel.readInt();
        Privacy privacy;
        // Writing the same Privacy twice gives key, 1, level, mean, then the key alone; read
        // returns the same object both times.
        if(done.containsKey(identity)) {
            privacy = (Privacy)done.get(identity);
            // A stored null is valid only for identity 0, which is the null instance.
            if(privacy == null && identity != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else if(parcel.readInt() == -1) {
            privacy = null;
            done.put(identity, null);
        } else {
            privacy = new Privacy();
            // The instance is stored before its fields are read, so a later key for it finds it.
            done.put(identity, privacy);
            privacy.level = parcel.readInt();
            privacy.mean = parcel.readString();
        }
        return privacy;
    }
}
