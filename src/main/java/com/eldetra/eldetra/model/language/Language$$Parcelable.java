/*
 * Wraps a Language so it can travel through an Android Parcel, writing and reading its four fields
 * in one fixed order. Each object is prefixed with its identity hash. write records the hashes it
 * has already seen in a shared set and emits only the hash for a repeat, while read keeps a map
 * from hash to rebuilt object so a repeat resolves to the same instance. The static write and read
 * also take a set and map handed in by the wrappers of types that contain a Language.
 */
package com.eldetra.eldetra.model.language;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Language$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldetra.eldetra.model.language.Language>
{

    public static final Creator$$7 CREATOR = new Creator$$7();
    private Language language$$0;

    public Language$$Parcelable(Language language$$2) {
        language$$0 = language$$2;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(language$$0, parcel$$3, flags, new HashSet<>());
    }

    public static void write(Language language$$2, Parcel parcel$$3, int flags, Set<Integer> set$$1) {
        // A null reference hashes to 0, so every null shares that tag in the stream.
        int identity = System.identityHashCode(language$$2);
        parcel$$3.writeInt(identity);
        // On a repeat hash only the hash is written, so the reader must already have that hash in
        // its map.
        if (!set$$1.contains(Integer.valueOf(identity))) {
            set$$1.add(Integer.valueOf(identity));
            if (language$$2 == null) {
                // -1 marks a null Language and 1 marks a present one whose fields follow.
                parcel$$3.writeInt(-1);
                return;
            } else {
                parcel$$3.writeInt(1);
                // The parcel has no field names, so this order must match the order of the reads
                // below exactly.
                parcel$$3.writeString(language$$2.alternate_locale);
                parcel$$3.writeString(language$$2.name);
                parcel$$3.writeInt(language$$2.id);
                parcel$$3.writeString(language$$2.locale);
                return;
            }
        } else {
            return;
        }
    }

    public int describeContents() {
        return 0;
    }

    public Language getParcel() {
        return language$$0;
    }

    public static Language read(Parcel parcel$$4, Map<Integer, Object> map$$2) {
        int identity = parcel$$4.readInt();
        Language language$$3;
        if (map$$2.containsKey(Integer.valueOf(identity))) {
            language$$3 = (Language)map$$2.get(Integer.valueOf(identity));
            // A null was written under hash 0, so a stored null is returned only for that hash; a
            // null for any other hash throws instead.
            if (language$$3 != null || identity == 0) {
                return language$$3;
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        Language language$$2;
        if (parcel$$4.readInt() == -1) {
            language$$2 = null;
            map$$2.put(Integer.valueOf(identity), null);
            return null;
        }
        language$$2 = new Language();
        // Stored before the fields are read so that later references to the same hash get this
        // instance.
        map$$2.put(Integer.valueOf(identity), language$$2);
        language$$2.alternate_locale = parcel$$4.readString();
        language$$2.name = parcel$$4.readString();
        language$$2.id = parcel$$4.readInt();
        language$$2.locale = parcel$$4.readString();
        return language$$2;
    }


    public static final class Creator$$7
        implements android.os.Parcelable.Creator<Language$$Parcelable>
    {

        public Language$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level read starts an empty map, so instance sharing spans a single parcel
            // read.
            return new Language$$Parcelable(Language$$Parcelable.read(parcel$$0, new HashMap<>()));
        }

        public Language$$Parcelable[] newArray(int size) {
            return new Language$$Parcelable[size];
        }

    }

}
