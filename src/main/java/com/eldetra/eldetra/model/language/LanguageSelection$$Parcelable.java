/*
 * Moves a LanguageSelection through an Android Parcel by writing a presence marker, then its
 * language list as a count followed by each Language written through Language$$Parcelable. The
 * same identity set and map are handed down to the element writer and reader. A Language that
 * appears twice in the list, or has already been seen earlier in the same parcel, is therefore
 * stored once and restored as one shared instance. read must consume exactly what write produced,
 * in the same order.
 */
package com.eldetra.eldetra.model.language;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LanguageSelection$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldetra.eldetra.model.language.LanguageSelection>
{

    public static final Creator$$8 CREATOR = new Creator$$8();
    private LanguageSelection languageSelection$$0;

    public LanguageSelection$$Parcelable(LanguageSelection languageSelection$$2) {
        languageSelection$$0 = languageSelection$$2;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(languageSelection$$0, parcel$$3, flags, new HashSet<>());
    }

    public static void write(LanguageSelection languageSelection$$2, Parcel parcel$$3, int flags, Set<Integer> set$$1) {
        // Null references hash to 0, the tag that read accepts alongside a stored null.
        int identity = System.identityHashCode(languageSelection$$2);
        parcel$$3.writeInt(identity);
        if (!set$$1.contains(Integer.valueOf(identity))) {
            set$$1.add(Integer.valueOf(identity));
            if (languageSelection$$2 == null) {
                // -1 after the hash means a null selection, and nothing else follows.
                parcel$$3.writeInt(-1);
                return;
            } else {
                parcel$$3.writeInt(1);
                // A null list is written as count -1, which keeps it distinct from an empty list
                // written as 0.
                if (languageSelection$$2.languageList == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(languageSelection$$2.languageList.size());
                    for (Language language$$1 : languageSelection$$2.languageList) {
                        // Passing the shared set on means an element already written elsewhere in
                        // this parcel is emitted as its hash only.
                        Language$$Parcelable.write(language$$1, parcel$$3, flags, set$$1);
                    }
                }
                return;
            }
        } else {
            return;
        }
    }

    public int describeContents() {
        return 0;
    }

    public LanguageSelection getParcel() {
        return languageSelection$$0;
    }

    public static LanguageSelection read(Parcel parcel$$4, Map<Integer, Object> map$$2) {
        int identity = parcel$$4.readInt();
        LanguageSelection languageSelection$$3;
        if (map$$2.containsKey(Integer.valueOf(identity))) {
            languageSelection$$3 = (LanguageSelection)map$$2.get(Integer.valueOf(identity));
            // A stored null is returned only for hash 0, the tag of a null reference; a null for
            // any other hash throws.
            if (languageSelection$$3 != null || identity == 0) {
                return languageSelection$$3;
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        LanguageSelection languageSelection$$2;
        if (parcel$$4.readInt() == -1) {
            languageSelection$$2 = null;
            map$$2.put(Integer.valueOf(identity), null);
            return null;
        }
        languageSelection$$2 = new LanguageSelection();
        // Stored before the list is read so that any later reference to this hash resolves to this
        // object.
        map$$2.put(Integer.valueOf(identity), languageSelection$$2);
        ArrayList<Language> languageList$$1;
        int n = parcel$$4.readInt();
        // Any negative count restores a null list and 0 gives an empty ArrayList. For example, a
        // two-language list reads count 2 and then two Language records.
        if (n < 0) {
            languageList$$1 = null;
        } else {
            languageList$$1 = new ArrayList<>(n);
            for (int i$$1 = 0; i$$1 < n; i$$1++) {
                // The same map is passed down so a duplicate Language hash returns the instance
                // built first.
                languageList$$1.add(Language$$Parcelable.read(parcel$$4, map$$2));
            }
        }
        languageSelection$$2.languageList = languageList$$1;
        return languageSelection$$2;
    }


    public static final class Creator$$8
        implements android.os.Parcelable.Creator<LanguageSelection$$Parcelable>
    {

        public LanguageSelection$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A new HashMap is used for each top-level read, so sharing does not carry over
            // between parcels.
            return new LanguageSelection$$Parcelable(LanguageSelection$$Parcelable.read(parcel$$0, new HashMap<>()));
        }

        public LanguageSelection$$Parcelable[] newArray(int size) {
            return new LanguageSelection$$Parcelable[size];
        }

    }

}
