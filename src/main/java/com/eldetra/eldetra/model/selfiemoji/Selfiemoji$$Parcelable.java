/*
 * Flattens a Selfiemoji into an Android Parcel and rebuilds it from one, acting as the Parcelable
 * wrapper used with the Parceler library. writeToParcel and CREATOR.createFromParcel each start a
 * pass with a fresh identity set or map. The static write and read methods pass that same set or
 * map down to SelfiemojiUrls$$Parcelable and Privacy$$Parcelable, so every nested object in one
 * pass is tracked together. A Parcel carries no field names, so read must take values in exactly
 * the order that write emits them.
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

public class Selfiemoji$$Parcelable implements Parcelable, ParcelWrapper<Selfiemoji> {

    /**
     * The wrapped instance. It may be null, which write encodes with a marker instead of failing.
     */
    private Selfiemoji selfiemoji$$0;

    public Selfiemoji$$Parcelable(Selfiemoji selfiemoji$$0) {
        this.selfiemoji$$0 = selfiemoji$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new set for each top-level call, so identities from other parcels cannot stop fields
        // from being written here.
        write(selfiemoji$$0, parcel, flags, new HashSet<Integer>());
    }

    public static void write(Selfiemoji selfiemoji$$1, Parcel parcel$$2, int flags, Set<Integer> identitySet$$6) {
        // Every entry starts with the identity hash, and a null object hashes to 0. If the hash
        // was already recorded in this pass, nothing more is written, and read takes the object
        // from its map instead.
        int identity$$7 = System.identityHashCode(selfiemoji$$1);
        parcel$$2.writeInt(identity$$7);
        if (!identitySet$$6.contains(identity$$7)) {
            identitySet$$6.add(identity$$7);
            if (selfiemoji$$1 == null) {
                // -1 marks null and 1 marks a present object. Read only tests for -1.
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
        java.lang.String string$$0 = selfiemoji$$1.country;
        parcel$$2.writeString(string$$0);
        // Booleans travel as the ints 1 or 0, and read treats only 1 as true.
        parcel$$2.writeInt(selfiemoji$$1.isLikedByRequested ? 1 : 0);
        parcel$$2.writeInt(selfiemoji$$1.areRescaledGifsAvailable ? 1 : 0);
        java.lang.String string$$1 = selfiemoji$$1.userPhoto;
        parcel$$2.writeString(string$$1);
        // Nested objects are written inline at this point, so on read their values must also sit
        // between userPhoto and allDownloaded.
        SelfiemojiUrls$$Parcelable.write(selfiemoji$$1.selfiemojiUrls, parcel$$2, flags, identitySet$$6);
        parcel$$2.writeInt(selfiemoji$$1.allDownloaded ? 1 : 0);
        Privacy$$Parcelable.write(selfiemoji$$1.privacy, parcel$$2, flags, identitySet$$6);
        java.lang.String string$$2 = selfiemoji$$1.description;
        parcel$$2.writeString(string$$2);
        java.lang.String string$$3 = selfiemoji$$1.createdAt;
        parcel$$2.writeString(string$$3);
        SelfiemojiUrls$$Parcelable.write(selfiemoji$$1.selfiemojiCloudfrontUrls, parcel$$2, flags, identitySet$$6);
        parcel$$2.writeInt(selfiemoji$$1.likesCount);
        // isDownloadedFromTimeline and flagUrl are private in Selfiemoji, so they are read
        // reflectively through InjectionUtil. The string names must match the field names.
        boolean boolean$$0 = InjectionUtil.getField(boolean.class, Selfiemoji.class, selfiemoji$$1, "isDownloadedFromTimeline").booleanValue();
        parcel$$2.writeInt(boolean$$0 ? 1 : 0);
        int int$$0 = selfiemoji$$1.id;
        parcel$$2.writeInt(int$$0);
        java.lang.String string$$4 = selfiemoji$$1.originalUrlPath;
        parcel$$2.writeString(string$$4);
        java.lang.String string$$5 = selfiemoji$$1.created;
        parcel$$2.writeString(string$$5);
        parcel$$2.writeInt(selfiemoji$$1.isDownloadedByRequest ? 1 : 0);
        java.lang.String string$$6 = selfiemoji$$1.placeholderSelfiemoji;
        parcel$$2.writeString(string$$6);
        java.lang.String string$$7 = selfiemoji$$1.fullName;
        parcel$$2.writeString(string$$7);
        java.lang.String string$$8 = selfiemoji$$1.originalUrl;
        parcel$$2.writeString(string$$8);
        java.lang.String string$$9 = selfiemoji$$1.userName;
        parcel$$2.writeString(string$$9);
        int int$$1 = selfiemoji$$1.userId;
        parcel$$2.writeInt(int$$1);
        java.lang.String string$$10 = InjectionUtil.getField(String.class, Selfiemoji.class, selfiemoji$$1, "flagUrl");
        parcel$$2.writeString(string$$10);
        java.lang.String string$$11 = selfiemoji$$1.token;
        parcel$$2.writeString(string$$11);
        int int$$2 = selfiemoji$$1.downloadsCount;
        parcel$$2.writeInt(int$$2);
        java.lang.String string$$12 = selfiemoji$$1.month;
        parcel$$2.writeString(string$$12);
            }
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents such as file descriptors are declared.
        return 0;
    }

    @Override
    public Selfiemoji getParcel() {
        // After createFromParcel this is the rebuilt object, which may be null.
        return selfiemoji$$0;
    }

    public static final Creator$$13 CREATOR = new Creator$$13();

    public static final class Creator$$13 implements Parcelable.Creator<Selfiemoji$$Parcelable> {
        @Override
        public Selfiemoji$$Parcelable createFromParcel(Parcel parcel$$5) {
            // A fresh map for each unparcel, so identities resolve only within this one parcel.
            return new Selfiemoji$$Parcelable(read(parcel$$5, new HashMap<Integer, Object>()));
        }

        @Override
        public Selfiemoji$$Parcelable[] newArray(int size) {
            return new Selfiemoji$$Parcelable[size];
        }
    }

    public static Selfiemoji read(Parcel parcel$$8, Map<Integer, Object> identityMap$$11) {
        Selfiemoji selfiemoji$$5;
        int id$$11 = parcel$$8.readInt();
        // An identity already in the map was handled earlier in the stream, so no marker or fields
        // follow it here.
        if (identityMap$$11.containsKey(id$$11)) {
            Object obj$$1 = identityMap$$11.get(id$$11);
            selfiemoji$$5 = (Selfiemoji) (obj$$1);
            // A null entry under a nonzero id means the object is still being built. Id 0 is
            // null's identity hash, so a repeated null passes. Example: two null Selfiemoji in one
            // pass are written as 0,-1 and then just 0. The second read finds 0 mapped to null and
            // returns null.
            if (selfiemoji$$5 == null && id$$11 != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            if (parcel$$8.readInt() == -1) {
                selfiemoji$$5 = null;
                identityMap$$11.put(id$$11, selfiemoji$$5);
            } else {
                // The null placeholder flags the id as in construction for the check above. It is
                // replaced at once by the new instance, so nested reads that refer back to this id
                // get that same object.
                identityMap$$11.put(id$$11, null);
                selfiemoji$$5 = new Selfiemoji();
                identityMap$$11.put(id$$11, selfiemoji$$5);
                String country$$2 = parcel$$8.readString();
                selfiemoji$$5.country = country$$2;
                boolean isLikedByRequested$$2 = parcel$$8.readInt() == 1;
                selfiemoji$$5.isLikedByRequested = isLikedByRequested$$2;
                boolean areRescaledGifsAvailable$$2 = parcel$$8.readInt() == 1;
                selfiemoji$$5.areRescaledGifsAvailable = areRescaledGifsAvailable$$2;
                String userPhoto$$2 = parcel$$8.readString();
                selfiemoji$$5.userPhoto = userPhoto$$2;
                SelfiemojiUrls selfiemojiUrls$$2 = SelfiemojiUrls$$Parcelable.read(parcel$$8, identityMap$$11);
                selfiemoji$$5.selfiemojiUrls = selfiemojiUrls$$2;
                boolean allDownloaded$$2 = parcel$$8.readInt() == 1;
                selfiemoji$$5.allDownloaded = allDownloaded$$2;
                Privacy privacy$$2 = Privacy$$Parcelable.read(parcel$$8, identityMap$$11);
                selfiemoji$$5.privacy = privacy$$2;
                String description$$2 = parcel$$8.readString();
                selfiemoji$$5.description = description$$2;
                String createdAt$$2 = parcel$$8.readString();
                selfiemoji$$5.createdAt = createdAt$$2;
                SelfiemojiUrls selfiemojiCloudfrontUrls$$2 = SelfiemojiUrls$$Parcelable.read(parcel$$8, identityMap$$11);
                selfiemoji$$5.selfiemojiCloudfrontUrls = selfiemojiCloudfrontUrls$$2;
                int likesCount$$2 = parcel$$8.readInt();
                selfiemoji$$5.likesCount = likesCount$$2;
                boolean isDownloadedFromTimeline$$2 = parcel$$8.readInt() == 1;
                // This mirrors the reflective read in write, because the field is private.
                InjectionUtil.setField(Selfiemoji.class, selfiemoji$$5, "isDownloadedFromTimeline", isDownloadedFromTimeline$$2);
                int id$$14 = parcel$$8.readInt();
                selfiemoji$$5.id = id$$14;
                String originalUrlPath$$2 = parcel$$8.readString();
                selfiemoji$$5.originalUrlPath = originalUrlPath$$2;
                String created$$2 = parcel$$8.readString();
                selfiemoji$$5.created = created$$2;
                boolean isDownloadedByRequest$$2 = parcel$$8.readInt() == 1;
                selfiemoji$$5.isDownloadedByRequest = isDownloadedByRequest$$2;
                String placeholderSelfiemoji$$2 = parcel$$8.readString();
                selfiemoji$$5.placeholderSelfiemoji = placeholderSelfiemoji$$2;
                String fullName$$2 = parcel$$8.readString();
                selfiemoji$$5.fullName = fullName$$2;
                String originalUrl$$2 = parcel$$8.readString();
                selfiemoji$$5.originalUrl = originalUrl$$2;
                String userName$$2 = parcel$$8.readString();
                selfiemoji$$5.userName = userName$$2;
                int userId$$2 = parcel$$8.readInt();
                selfiemoji$$5.userId = userId$$2;
                String flagUrl$$2 = parcel$$8.readString();
                InjectionUtil.setField(Selfiemoji.class, selfiemoji$$5, "flagUrl", flagUrl$$2);
                String token$$2 = parcel$$8.readString();
                selfiemoji$$5.token = token$$2;
                int downloadsCount$$2 = parcel$$8.readInt();
                selfiemoji$$5.downloadsCount = downloadsCount$$2;
                String month$$2 = parcel$$8.readString();
                selfiemoji$$5.month = month$$2;
            }
        }
        // Holds null after a -1 marker, the cached instance for a repeated id, or the newly filled
        // object.
        return selfiemoji$$5;
    }

}
