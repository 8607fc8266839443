/*
 * Wraps a NotificationChatUpdated so it can be passed through an Android Parcel, with each contact
 * handed to ChatContact$$Parcelable. write and read must keep the same order: an identity int, a
 * presence marker (-1 for null, 1 for present), chatSession, the list size (or -1 for a null
 * list), then each contact record. On write, an identity set means an object that appears more
 * than once is written in full only once. On read, an identity map hands back the same instance
 * for each repeated identity. Each unparcel through CREATOR starts with a fresh map, so sharing is
 * resolved only within one parcel.
 */
package com.eldetra.eldetra.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldetra.eldetra.model.contact.ChatContact;
import com.eldetra.eldetra.model.contact.ChatContact$$Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationChatUpdated$$Parcelable
    implements Parcelable, ParcelWrapper<NotificationChatUpdated>
{

    /**
     * The wrapped instance; writeToParcel serializes it and getParcel returns it unchanged.
     */
    private NotificationChatUpdated notificationChatUpdated$$0;
    /**
     * Android finds this static CREATOR field by name when it rebuilds the wrapper from a Parcel.
     */
    public static final Creator$$3 CREATOR = new Creator$$3();

    public NotificationChatUpdated$$Parcelable(NotificationChatUpdated notificationUpdated$$2) {
        this.notificationChatUpdated$$0 = notificationUpdated$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new empty identity set per top-level write means repeats are only collapsed inside
        // this one parcel.
        write(notificationChatUpdated$$0, parcel$$0, flags, (new HashSet<>()));
    }

    /**
     * The caller owns identitySet and passes the same set to nested writes. An identity already in
     * the set writes only its int, and read then resolves that int from its map.
     */
    public static void write(NotificationChatUpdated notificationUpdated$$0, Parcel parcel$$0, int flags, Set<Integer> identitySet$$0) {
        // System.identityHashCode(null) is 0, so a null notification is written as identity 0
        // followed by the -1 marker.
        int identity$$0 = System.identityHashCode(notificationUpdated$$0);
        parcel$$0 .writeInt(identity$$0);
        // An instance already written is only referenced by its identity.
        if (!identitySet$$0 .contains(identity$$0)) {
            identitySet$$0 .add(identity$$0);
            if (notificationUpdated$$0 == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(notificationUpdated$$0 .chatSession);
                // Writing -1 rather than a size lets read tell a null list from an empty one,
                // which is written as size 0.
                if (notificationUpdated$$0 .contacts == null) {
                    parcel$$0 .writeInt(-1);
                } else {
                    parcel$$0 .writeInt(notificationUpdated$$0 .contacts.size());
                    for (ChatContact chatContact$$0 : notificationUpdated$$0 .contacts) {
                        // Contacts share this identity set, so a contact that repeats in the list
                        // is written in full only once. Its later entries carry just the identity.
                        ChatContact$$Parcelable.write(chatContact$$0, parcel$$0, flags, identitySet$$0);
                    }
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NotificationChatUpdated getParcel() {
        return notificationChatUpdated$$0;
    }

    /**
     * Reads exactly what write produced, in the same order. identityMap maps each identity to the
     * instance already built for it.
     */
    public static NotificationChatUpdated read(Parcel parcel$$2, Map<Integer, Object> identityMap$$2) {
        int identity$$2 = parcel$$2 .readInt();
        NotificationChatUpdated notificationChatUpdated$$1;
        if (identityMap$$2 .containsKey(identity$$2)) {
            notificationChatUpdated$$1 = ((NotificationChatUpdated) identityMap$$2 .get(identity$$2));
            // A null stored under a nonzero identity is the placeholder that is put in before
            // construction and never replaced. This happens when an object is met again while it
            // is still being built.
            if (notificationChatUpdated$$1 == null && identity$$2 != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else if (parcel$$2 .readInt() == -1) {
            notificationChatUpdated$$1 = null;
            identityMap$$2 .put(identity$$2, null);
        } else {
            // The instance is registered before its fields are read, so nested records that refer
            // back to this identity get this same object.
            identityMap$$2 .put(identity$$2, null);
            notificationChatUpdated$$1 = new NotificationChatUpdated();
            identityMap$$2 .put(identity$$2, notificationChatUpdated$$1);
            notificationChatUpdated$$1 .chatSession = parcel$$2 .readInt();
            int int$$0 = parcel$$2 .readInt();
            ArrayList<ChatContact> list$$0;
            // A negative size stands for a null list. For example, -1 gives contacts == null,
            // while 2 reads two ChatContact records in order.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<>(int$$0);
                int int$$1 = 0;
                while (int$$1 < int$$0) {
                    ChatContact chatContact$$2 = ChatContact$$Parcelable.read(parcel$$2, identityMap$$2);
                    list$$0 .add(chatContact$$2);
                    int$$1 += 1;
                }
            }
            notificationChatUpdated$$1 .contacts = list$$0;
        }
        return notificationChatUpdated$$1;
    }

    public static final class Creator$$3
        implements Parcelable.Creator<NotificationChatUpdated$$Parcelable>
    {

        @Override
        public NotificationChatUpdated$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each createFromParcel uses a new identity map that matches the fresh set used by
            // writeToParcel.
            return new NotificationChatUpdated$$Parcelable(read(parcel$$3, (new HashMap<>())));
        }

        @Override
        public NotificationChatUpdated$$Parcelable[] newArray(int size) {
            return new NotificationChatUpdated$$Parcelable[size] ;
        }

    }

}
