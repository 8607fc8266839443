/*
 * Moves a NotificationContact through an Android Parcel using the identity scheme shared with the
 * other wrappers. language_ids is written as a size, or -1 for a null list, followed by a presence
 * marker and value for each Integer, so null elements survive the trip. contact_id and
 * preferred_language_id come after the list, and read takes them in the same order. CREATOR
 * rebuilds a standalone wrapper with its own identity map.
 */
package com.eldetra.eldetra.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationContact$$Parcelable
    implements Parcelable, ParcelWrapper<NotificationContact>
{

    private NotificationContact notificationContact$$0;
    public static final Creator$$6 CREATOR = new Creator$$6();

    public NotificationContact$$Parcelable(NotificationContact notificationContact$$2) {
        this.notificationContact$$0 = notificationContact$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Fresh identity set for each top-level write.
        write(notificationContact$$0, parcel$$0, flags, (new HashSet<>()));
    }

    /**
     * Writes the identity, then the body only the first time that identity is seen in identitySet.
     */
    public static void write(NotificationContact notificationContact$$1, Parcel parcel$$0, int flags, Set<Integer> identitySet$$0) {
        int identity$$0 = System.identityHashCode(notificationContact$$1);
        parcel$$0 .writeInt(identity$$0);
        // An instance already written is only referenced by its identity.
        if (!identitySet$$0 .contains(identity$$0)) {
            identitySet$$0 .add(identity$$0);
            if (notificationContact$$1 == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                // -1 marks a null list, so it is not confused with an empty list of size 0.
                if (notificationContact$$1 .language_ids == null) {
                    parcel$$0 .writeInt(-1);
                } else {
                    parcel$$0 .writeInt(notificationContact$$1 .language_ids.size());
                    for (Integer integer$$0 : notificationContact$$1 .language_ids) {
                        // Each element gets its own marker. For example, [3, null] is written as
                        // 2, 1, 3, -1.
                        if (integer$$0 == null) {
                            parcel$$0 .writeInt(-1);
                        }  else {
                            parcel$$0 .writeInt(1);
                            parcel$$0 .writeInt(integer$$0);
                        }
                    }
                }
                // These two ints follow the whole list, so read can reach them only after
                // consuming every element.
                parcel$$0 .writeInt(notificationContact$$1 .contact_id);
                parcel$$0 .writeInt(notificationContact$$1 .preferred_language_id);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NotificationContact getParcel() {
        return notificationContact$$0;
    }

    /**
     * Mirrors write: identity, then for a new identity the marker, the list and the two ints.
     */
    public static NotificationContact read(Parcel parcel$$2, Map<Integer, Object> identityMap$$2) {
        int identity$$2 = parcel$$2 .readInt();
        NotificationContact notificationContact$$1;
        if (identityMap$$2 .containsKey(identity$$2)) {
            notificationContact$$1 = ((NotificationContact) identityMap$$2 .get(identity$$2));
            // A null placeholder under a nonzero identity means a loop back to an instance still
            // under construction.
            if (notificationContact$$1 == null && identity$$2 != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else if (parcel$$2 .readInt() == -1) {
            notificationContact$$1 = null;
            identityMap$$2 .put(identity$$2, null);
        } else {
            // The instance is registered before reading so that nested references to this identity
            // get it.
            identityMap$$2 .put(identity$$2, null);
            notificationContact$$1 = new NotificationContact();
            identityMap$$2 .put(identity$$2, notificationContact$$1);
            int int$$0 = parcel$$2 .readInt();
            ArrayList<Integer> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<>(int$$0);
                int int$$1 = 0;
                while (int$$1 < int$$0) {
                    Integer integer$$0;
                    // Any negative element marker gives null. Write only emits -1 or 1, so 1 is
                    // followed by the value.
                    if (parcel$$2 .readInt() < 0) {
                        integer$$0 = null;
                    } else {
                        integer$$0 = parcel$$2 .readInt();
                    }
                    list$$0 .add(integer$$0);
                    int$$1 += 1;
                }
            }
            notificationContact$$1 .language_ids = list$$0;
            notificationContact$$1 .contact_id = parcel$$2 .readInt();
            notificationContact$$1 .preferred_language_id = parcel$$2 .readInt();
        }
        return notificationContact$$1;
    }

    public static final class Creator$$6
        implements Parcelable.Creator<NotificationContact$$Parcelable>
    {

        @Override
        public NotificationContact$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A new identity map for each standalone unparcel.
            return new NotificationContact$$Parcelable(read(parcel$$3, (new HashMap<>())));
        }

        @Override
        public NotificationContact$$Parcelable[] newArray(int size) {
            return new NotificationContact$$Parcelable[size] ;
        }

    }

}
