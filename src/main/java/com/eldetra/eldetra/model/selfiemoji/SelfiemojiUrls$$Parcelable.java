/*
 * Flattens a SelfiemojiUrls into an Android Parcel and rebuilds it, using Parceler's wrapper
 * interfaces. writeToParcel and the CREATOR each start a fresh identity table and pass it to the
 * static write and read methods, which other Parcelable writers can also call with a shared table.
 * Each record is an identity int, then -1 for null or 1 followed by 24 strings. read must consume
 * these values in exactly the order write emits them.
 */
package com.eldetra.eldetra.model.selfiemoji;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one SelfiemojiUrls, possibly null, so it can be passed where a Parcelable is required;
 * getParcel hands back the held instance.
 */
public class SelfiemojiUrls$$Parcelable implements Parcelable, ParcelWrapper<SelfiemojiUrls> {

    private SelfiemojiUrls selfiemojiUrls;

    public SelfiemojiUrls$$Parcelable(SelfiemojiUrls selfiemojiUrls) {
        this.selfiemojiUrls = selfiemojiUrls;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(selfiemojiUrls, parcel, flags, new HashSet<Integer>());
    }

    /**
     * Writes the identity hash first; if done already holds that hash, nothing else is written,
     * and the reader treats the record as a back-reference. For example, writing the same instance
     * twice with one set yields [id, 1, 24 strings] and then just [id].
     */
    public static void write(SelfiemojiUrls selfiemojiUrls, Parcel parcel, int flags, Set<Integer> done) {
        int identity = System.identityHashCode(selfiemojiUrls);
        parcel.writeInt(identity);
        if(!done.contains(identity)) {
            done.add(identity);
            // A null reference has identity hash 0 and is marked with -1, so read returns null
            // without reading any strings.
            if(selfiemojiUrls == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(selfiemojiUrls.path128);
                parcel.writeString(selfiemojiUrls.path414);
                parcel.writeString(selfiemojiUrls.static48);
                parcel.writeString(selfiemojiUrls.pathTimeline);
                parcel.writeString(selfiemojiUrls.path48);
                // pathKeyboardWm is private in SelfiemojiUrls, so it is fetched by reflection
                // instead of by the direct field access used for the package-private fields.
                parcel.writeString(InjectionUtil.getField(String.class, SelfiemojiUrls.class, selfiemojiUrls,"pathKeyboardWm"));
                parcel.writeString(selfiemojiUrls.static128);
                parcel.writeString(selfiemojiUrls.static414);
                parcel.writeString(selfiemojiUrls.gifEldetra);
                parcel.writeString(selfiemojiUrls.gifKeyboard);
                parcel.writeString(selfiemojiUrls.pathSnapchat);
                parcel.writeString(selfiemojiUrls.path64);
                parcel.writeString(selfiemojiUrls.path96);
                parcel.writeString(selfiemojiUrls.path32);
                parcel.writeString(selfiemojiUrls.pathEldetra);
                parcel.writeString(selfiemojiUrls.gifSnapchatWM);
                parcel.writeString(selfiemojiUrls.pathSnapchatWm);
                parcel.writeString(selfiemojiUrls.gifSnapchat);
                parcel.writeString(selfiemojiUrls.static96);
                parcel.writeString(selfiemojiUrls.pathKeyboard);
                parcel.writeString(selfiemojiUrls.static32);
                parcel.writeString(selfiemojiUrls.static64);
                parcel.writeString(selfiemojiUrls.gifTimeline);
                parcel.writeString(selfiemojiUrls.gifKeyboardWm);
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public SelfiemojiUrls getParcel() {
        return selfiemojiUrls;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final Creator$$14 CREATOR = new Creator$$14();

    public static final class Creator$$14 implements Parcelable.Creator<SelfiemojiUrls$$Parcelable> {
        @Override
        public SelfiemojiUrls$$Parcelable createFromParcel(Parcel parcel) {
            return new SelfiemojiUrls$$Parcelable(read(parcel, new HashMap<Integer, Object>()));
        }

        @Override
        public SelfiemojiUrls$$Parcelable[] newArray(int size) {
            return new SelfiemojiUrls$$Parcelable[size];
        }
    }

    /**
     * Mirrors write: the identity int decides whether the object was already read in this pass;
     * otherwise a marker int selects null or a fresh instance filled from 24 strings.
     */
    public static SelfiemojiUrls read(Parcel parcel, Map<Integer, Object> done) {
        int identity = parcel.readInt();
        SelfiemojiUrls selfiemojiUrls;
        if(done.containsKey(identity)) {
            selfiemojiUrls = (SelfiemojiUrls)done.get(identity);
            // An identity that is registered but has no instance yet is treated as a cycle, and
            // reading stops. Identity 0 is the null reference, so a null stored under it is
            // allowed.
            if(selfiemojiUrls == null && identity != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else if(parcel.readInt() == -1) {
            selfiemojiUrls = null;
            done.put(identity, null);
        } else {
            // The null placeholder marks the identity as in progress before the instance exists;
            // the next step replaces it with the real instance.
            done.put(identity, null);
            selfiemojiUrls = new SelfiemojiUrls();
            done.put(identity, selfiemojiUrls);
            // The field order here must match the writeString order in write exactly; a mismatch
            // silently shifts values into the wrong fields.
            selfiemojiUrls.path128 = parcel.readString();
            selfiemojiUrls.path414 = parcel.readString();
            selfiemojiUrls.static48 = parcel.readString();
            selfiemojiUrls.pathTimeline = parcel.readString();
            selfiemojiUrls.path48 = parcel.readString();
            InjectionUtil.setField(SelfiemojiUrls.class, selfiemojiUrls, "pathKeyboardWm", parcel.readString());
            selfiemojiUrls.static128 = parcel.readString();
            selfiemojiUrls.static414 = parcel.readString();
            selfiemojiUrls.gifEldetra = parcel.readString();
            selfiemojiUrls.gifKeyboard = parcel.readString();
            selfiemojiUrls.pathSnapchat = parcel.readString();
            selfiemojiUrls.path64 = parcel.readString();
            selfiemojiUrls.path96 = parcel.readString();
            selfiemojiUrls.path32 = parcel.readString();
            selfiemojiUrls.pathEldetra = parcel.readString();
            selfiemojiUrls.gifSnapchatWM = parcel.readString();
            selfiemojiUrls.pathSnapchatWm = parcel.readString();
            selfiemojiUrls.gifSnapchat = parcel.readString();
            selfiemojiUrls.static96 = parcel.readString();
            selfiemojiUrls.pathKeyboard = parcel.readString();
            selfiemojiUrls.static32 = parcel.readString();
            selfiemojiUrls.static64 = parcel.readString();
            selfiemojiUrls.gifTimeline = parcel.readString();
            selfiemojiUrls.gifKeyboardWm = parcel.readString();
        }
        return selfiemojiUrls;

    }

}
