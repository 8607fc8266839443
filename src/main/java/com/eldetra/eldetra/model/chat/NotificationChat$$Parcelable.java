/*
 * Carries a NotificationChat through an Android Parcel using the Parceler library. Because the
 * class has no fields, a record is just the identity hash plus a marker of 1, or -1 for null. read
 * rebuilds an empty instance and returns that same instance for a repeated identity within one
 * parcel.
 */
package com.eldetra.eldetra.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationChat$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldetra.eldetra.model.chat.NotificationChat>
{

    private com.eldetra.eldetra.model.chat.NotificationChat notificationChat$$8;
    public static final NotificationChat$$Parcelable.Creator$$2 CREATOR = new NotificationChat$$Parcelable.Creator$$2();

    public NotificationChat$$Parcelable(com.eldetra.eldetra.model.chat.NotificationChat notificationChat$$10) {
        notificationChat$$8 = notificationChat$$10;
    }

    public com.eldetra.eldetra.model.chat.NotificationChat getParcel() {
        return notificationChat$$8;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$11, int flags) {
        write(notificationChat$$8, parcel$$11, flags, new HashSet<Integer>());
    }

    public static void write(com.eldetra.eldetra.model.chat.NotificationChat notificationChat$$0, Parcel parcel$$3, int flags, Set<Integer> set$$3) {
        int identity$$3 = System.identityHashCode(notificationChat$$0);
        parcel$$3 .writeInt(identity$$3);
        // An identity already in the set writes nothing after the hash.
        if (!set$$3.contains(identity$$3)) {
            set$$3.add(identity$$3);
            if (notificationChat$$0 == null) {
                parcel$$3 .writeInt(-1);
            } else {
                // Nothing follows the 1, since there are no fields to write.
                parcel$$3 .writeInt(1);
            }
        }
    }

    public static com.eldetra.eldetra.model.chat.NotificationChat read(Parcel parcel$$12, Map<Integer, Object> map$$11) {
        int identity$$9 = parcel$$12 .readInt();
        if (map$$11 .containsKey(identity$$9)) {
            com.eldetra.eldetra.model.chat.NotificationChat notificationChat$$15 = ((com.eldetra.eldetra.model.chat.NotificationChat) map$$11 .get(identity$$9));
            // Identity 0 stands for null, so a stored null there is returned; a stored null under
            // any other identity throws.
            if (notificationChat$$15 != null || (identity$$9 == 0)) {
                return notificationChat$$15;
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int int$$0 = parcel$$12 .readInt();
        com.eldetra.eldetra.model.chat.NotificationChat notificationChat$$3;
        if (int$$0 == -1) {
            map$$11 .put(identity$$9, null);
            notificationChat$$3 = null;
        } else {
            map$$11 .put(identity$$9, null);
            com.eldetra.eldetra.model.chat.NotificationChat notificationChat$$16 = new com.eldetra.eldetra.model.chat.NotificationChat();
            // The new instance replaces the null placeholder, so later records with this identity
            // resolve to it.
            map$$11 .put(identity$$9, notificationChat$$16);
            notificationChat$$3 = notificationChat$$16;
        }
        return notificationChat$$3;
    }

    public static final class Creator$$2
        implements Parcelable.Creator<NotificationChat$$Parcelable>
    {


        public NotificationChat$$Parcelable createFromParcel(Parcel parcel$$9) {
            // Each parcel is read with a fresh map, matching the fresh set used when writing.
            return new NotificationChat$$Parcelable(read(parcel$$9, new HashMap<Integer, Object>()));
        }

        public NotificationChat$$Parcelable[] newArray(int size) {
            return new NotificationChat$$Parcelable[size] ;
        }

    }

}
