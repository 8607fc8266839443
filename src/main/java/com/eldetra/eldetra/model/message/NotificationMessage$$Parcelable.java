/*
 * Moves a NotificationMessage through an Android Parcel. After the identity hash and presence
 * marker come its received date, sender name and three ids, then the embedded chat message written
 * by Message$$Parcelable, then the remaining strings and the session id. The identity set from
 * writeToParcel flows into the nested Message write, and the map from createFromParcel flows into
 * the nested read. The message and its translations are therefore stored once per parcel even if
 * referenced repeatedly. The read order mirrors the write order exactly, including the position of
 * the nested message.
 */
package com.eldetra.eldetra.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationMessage$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldetra.eldetra.model.message.NotificationMessage>
{

    public static final Creator$$11 CREATOR = new Creator$$11();
    private NotificationMessage notificationMessage$$0;

    public NotificationMessage$$Parcelable(NotificationMessage notificationMessage$$2) {
        notificationMessage$$0 = notificationMessage$$2;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(notificationMessage$$0, parcel$$3, flags, new HashSet<>());
    }

    public static void write(NotificationMessage notificationMessage$$2, Parcel parcel$$3, int flags, Set<Integer> set$$1) {
        // A null notification hashes to 0.
        int identity = System.identityHashCode(notificationMessage$$2);
        parcel$$3.writeInt(identity);
        // A repeat hash is written alone, with no marker or fields.
        if (!set$$1.contains(Integer.valueOf(identity))) {
            set$$1.add(Integer.valueOf(identity));
            if (notificationMessage$$2 == null) {
                // -1 means null, and nothing else follows.
                parcel$$3.writeInt(-1);
                return;
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeString(notificationMessage$$2.received_date);
                parcel$$3.writeString(notificationMessage$$2.sender_name);
                parcel$$3.writeInt(notificationMessage$$2.chat_message_id);
                parcel$$3.writeInt(notificationMessage$$2.message_id);
                parcel$$3.writeInt(notificationMessage$$2.contact_id);
                // The nested message sits in the middle of the stream, so read must call
                // Message$$Parcelable.read at the same point. A null chat_message costs only a
                // hash and -1.
                Message$$Parcelable.write(notificationMessage$$2.chat_message, parcel$$3, flags, set$$1);
                // These fields follow the entire nested message, including its translations.
                parcel$$3.writeString(notificationMessage$$2.read_date);
                parcel$$3.writeString(notificationMessage$$2.notification_content);
                parcel$$3.writeInt(notificationMessage$$2.chat_session_id);
                return;
            }
        } else {
            return;
        }
    }

    public int describeContents() {
        return 0;
    }

    public NotificationMessage getParcel() {
        return notificationMessage$$0;
    }

    public static NotificationMessage read(Parcel parcel$$4, Map<Integer, Object> map$$2) {
        int identity = parcel$$4.readInt();
        NotificationMessage notificationMessage$$3;
        if (map$$2.containsKey(Integer.valueOf(identity))) {
            notificationMessage$$3 = (NotificationMessage)map$$2.get(Integer.valueOf(identity));
            // A stored null is returned only for hash 0, the tag of a null reference; any other
            // stored null throws.
            if (notificationMessage$$3 != null || identity == 0) {
                return notificationMessage$$3;
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        NotificationMessage notificationMessage$$2;
        if (parcel$$4.readInt() == -1) {
            notificationMessage$$2 = null;
            map$$2.put(Integer.valueOf(identity), null);
            return null;
        }
        notificationMessage$$2 = new NotificationMessage();
        // Stored before the nested message is read, so any reference back to this hash resolves to
        // this object.
        map$$2.put(Integer.valueOf(identity), notificationMessage$$2);
        notificationMessage$$2.received_date = parcel$$4.readString();
        notificationMessage$$2.sender_name = parcel$$4.readString();
        notificationMessage$$2.chat_message_id = parcel$$4.readInt();
        notificationMessage$$2.message_id = parcel$$4.readInt();
        notificationMessage$$2.contact_id = parcel$$4.readInt();
        // The same map is shared, so a Message or translation already rebuilt in this parcel comes
        // back as the same instance.
        Message chat_message$$1 = Message$$Parcelable.read(parcel$$4, map$$2);
        notificationMessage$$2.chat_message = chat_message$$1;
        // Read only after the nested message has been fully consumed, matching the write order.
        notificationMessage$$2.read_date = parcel$$4.readString();
        notificationMessage$$2.notification_content = parcel$$4.readString();
        notificationMessage$$2.chat_session_id = parcel$$4.readInt();
        return notificationMessage$$2;
    }


    public static final class Creator$$11
        implements android.os.Parcelable.Creator<NotificationMessage$$Parcelable>
    {

        public NotificationMessage$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level read starts with a new map.
            return new NotificationMessage$$Parcelable(NotificationMessage$$Parcelable.read(parcel$$0, new HashMap<>()));
        }

        public NotificationMessage$$Parcelable[] newArray(int size) {
            return new NotificationMessage$$Parcelable[size];
        }

    }

}
