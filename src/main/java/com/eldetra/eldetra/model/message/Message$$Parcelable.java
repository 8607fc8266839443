/*
 * Carries a Message through an Android Parcel field by field: strings and ints in one fixed
 * sequence, booleans as ints, and the translations list as a count followed by MessageTranslation
 * records. Each object is prefixed by its identity hash. write skips the body of any object whose
 * hash is already in the shared set, and read resolves repeats from a map, so a translation object
 * referenced twice comes back shared. The set and map are passed down into
 * MessageTranslation$$Parcelable, and NotificationMessage$$Parcelable calls these static methods
 * for its embedded message.
 */
package com.eldetra.eldetra.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Message$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldetra.eldetra.model.message.Message>
{

    public static final Creator$$9 CREATOR = new Creator$$9();
    private Message message$$0;

    public Message$$Parcelable(Message message$$2) {
        message$$0 = message$$2;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(message$$0, parcel$$3, flags, new HashSet<>());
    }

    public static void write(Message message$$2, Parcel parcel$$3, int flags, Set<Integer> set$$1) {
        // A null Message hashes to 0, so every null ends up under one map entry on read.
        int identity = System.identityHashCode(message$$2);
        parcel$$3.writeInt(identity);
        if (!set$$1.contains(Integer.valueOf(identity))) {
            set$$1.add(Integer.valueOf(identity));
            if (message$$2 == null) {
                // -1 means a null Message, and nothing else follows its hash.
                parcel$$3.writeInt(-1);
                return;
            } else {
                parcel$$3.writeInt(1);
                // The sequence from thumbnail through updated is positional, so read must mirror
                // it field for field; adding or moving a field needs the same change in both
                // methods.
                parcel$$3.writeString(message$$2.thumbnail);
                parcel$$3.writeString(message$$2.created);
                parcel$$3.writeString(message$$2.user_name);
                parcel$$3.writeString(message$$2.sent_date);
                parcel$$3.writeString(message$$2.device_type);
                parcel$$3.writeString(message$$2.propagated_date);
                parcel$$3.writeInt(message$$2.language_id);
                parcel$$3.writeString(message$$2.read_date);
                parcel$$3.writeString(message$$2.content);
                // Booleans go out as 1 or 0.
                parcel$$3.writeInt(message$$2.translate ? 1 : 0);
                parcel$$3.writeInt(message$$2.chat_session_id);
                parcel$$3.writeInt(message$$2.is_read ? 1 : 0);
                parcel$$3.writeInt(message$$2.content_size);
                parcel$$3.writeString(message$$2.content_type);
                parcel$$3.writeInt(message$$2.user_id);
                parcel$$3.writeString(message$$2.received_date);
                parcel$$3.writeString(message$$2.phone);
                // -1 stands for a null translations list and 0 for an empty one.
                if (message$$2.translations == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(message$$2.translations.size());
                    for (MessageTranslation translation$$1 : message$$2.translations) {
                        // The shared set is passed on so a translation already written in this
                        // parcel emits only its hash.
                        MessageTranslation$$Parcelable.write(translation$$1, parcel$$3, flags, set$$1);
                    }
                }
                // id and updated come after the list, so reading them depends on the list having
                // been fully consumed first.
                parcel$$3.writeInt(message$$2.id);
                parcel$$3.writeString(message$$2.updated);
                return;
            }
        } else {
            return;
        }
    }

    public int describeContents() {
        return 0;
    }

    public Message getParcel() {
        return message$$0;
    }

    public static Message read(Parcel parcel$$4, Map<Integer, Object> map$$2) {
        int identity = parcel$$4.readInt();
        Message message$$3;
        if (map$$2.containsKey(Integer.valueOf(identity))) {
            message$$3 = (Message)map$$2.get(Integer.valueOf(identity));
            // A stored null is returned only for hash 0, the tag a null reference gets; a null for
            // any other hash throws.
            if (message$$3 != null || identity == 0) {
                return message$$3;
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        Message message$$2;
        if (parcel$$4.readInt() == -1) {
            message$$2 = null;
            map$$2.put(Integer.valueOf(identity), null);
            return null;
        }
        message$$2 = new Message();
        // Registered before its fields are read so that nested references to this hash get this
        // instance.
        map$$2.put(Integer.valueOf(identity), message$$2);
        message$$2.thumbnail = parcel$$4.readString();
        message$$2.created = parcel$$4.readString();
        message$$2.user_name = parcel$$4.readString();
        message$$2.sent_date = parcel$$4.readString();
        message$$2.device_type = parcel$$4.readString();
        message$$2.propagated_date = parcel$$4.readString();
        message$$2.language_id = parcel$$4.readInt();
        message$$2.read_date = parcel$$4.readString();
        message$$2.content = parcel$$4.readString();
        // Only 1 reads as true, and any other int reads as false.
        message$$2.translate = (1 == parcel$$4.readInt());
        message$$2.chat_session_id = parcel$$4.readInt();
        message$$2.is_read = (1 == parcel$$4.readInt());
        message$$2.content_size = parcel$$4.readInt();
        message$$2.content_type = parcel$$4.readString();
        message$$2.user_id = parcel$$4.readInt();
        message$$2.received_date = parcel$$4.readString();
        message$$2.phone = parcel$$4.readString();
        ArrayList<MessageTranslation> translations$$1;
        int n$$1 = parcel$$4.readInt();
        // A negative count yields a null list. For example, a message with three translations
        // reads count 3 and then three translation records.
        if (n$$1 < 0) {
            translations$$1 = null;
        } else {
            translations$$1 = new ArrayList<>(n$$1);
            for (int i$$1 = 0; i$$1 < n$$1; i$$1++) {
                translations$$1.add(MessageTranslation$$Parcelable.read(parcel$$4, map$$2));
            }
        }
        message$$2.translations = translations$$1;
        // Read only after the list loop, in the same order as write.
        message$$2.id = parcel$$4.readInt();
        message$$2.updated = parcel$$4.readString();
        return message$$2;
    }


    public static final class Creator$$9
        implements android.os.Parcelable.Creator<Message$$Parcelable>
    {

        public Message$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A fresh map for each top-level read.
            return new Message$$Parcelable(Message$$Parcelable.read(parcel$$0, new HashMap<>()));
        }

        public Message$$Parcelable[] newArray(int size) {
            return new Message$$Parcelable[size];
        }

    }

}
