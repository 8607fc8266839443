/*
 * Reads and writes a MessageTranslation in an Android Parcel as an identity hash, a presence
 * marker, then the translation text and language id. Its static write and read take a set and map
 * shared with the caller. This is how Message$$Parcelable encodes each element of its translations
 * list while keeping repeated references shared. A hash already in the set produces no body, so
 * read must find that hash in the map built earlier in the same parcel.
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

public class MessageTranslation$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldetra.eldetra.model.message.MessageTranslation>
{

    public static final Creator$$10 CREATOR = new Creator$$10();
    private MessageTranslation messageTranslation$$0;

    public MessageTranslation$$Parcelable(MessageTranslation messageTranslation$$2) {
        messageTranslation$$0 = messageTranslation$$2;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(messageTranslation$$0, parcel$$3, flags, new HashSet<>());
    }

    public static void write(MessageTranslation messageTranslation$$2, Parcel parcel$$3, int flags, Set<Integer> set$$1) {
        // A null translation hashes to 0.
        int identity = System.identityHashCode(messageTranslation$$2);
        parcel$$3.writeInt(identity);
        // A hash already seen writes nothing more, so the reader reuses its earlier instance.
        if (!set$$1.contains(Integer.valueOf(identity))) {
            set$$1.add(Integer.valueOf(identity));
            if (messageTranslation$$2 == null) {
                // -1 marks a null entry and 1 marks a present one.
                parcel$$3.writeInt(-1);
                return;
            } else {
                parcel$$3.writeInt(1);
                // The text comes before the language id, and read follows that order.
                parcel$$3.writeString(messageTranslation$$2.translation);
                parcel$$3.writeInt(messageTranslation$$2.language_id);
                return;
            }
        } else {
            return;
        }
    }

    public int describeContents() {
        return 0;
    }

    public MessageTranslation getParcel() {
        return messageTranslation$$0;
    }

    public static MessageTranslation read(Parcel parcel$$4, Map<Integer, Object> map$$2) {
        int identity = parcel$$4.readInt();
        MessageTranslation messageTranslation$$3;
        if (map$$2.containsKey(Integer.valueOf(identity))) {
            messageTranslation$$3 = (MessageTranslation)map$$2.get(Integer.valueOf(identity));
            // A stored null is returned only for hash 0, the tag of a null reference; any other
            // stored null throws.
            if (messageTranslation$$3 != null || identity == 0) {
                return messageTranslation$$3;
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        MessageTranslation messageTranslation$$2;
        if (parcel$$4.readInt() == -1) {
            messageTranslation$$2 = null;
            map$$2.put(Integer.valueOf(identity), null);
            return null;
        }
        messageTranslation$$2 = new MessageTranslation();
        // Registered before its fields are read so that a repeat of this hash later in the parcel
        // gets the same object.
        map$$2.put(Integer.valueOf(identity), messageTranslation$$2);
        messageTranslation$$2.translation = parcel$$4.readString();
        messageTranslation$$2.language_id = parcel$$4.readInt();
        return messageTranslation$$2;
    }


    public static final class Creator$$10
        implements android.os.Parcelable.Creator<MessageTranslation$$Parcelable>
    {

        public MessageTranslation$$Parcelable createFromParcel(Parcel parcel$$0) {
            // An empty map for each top-level read, so sharing is limited to that read.
            return new MessageTranslation$$Parcelable(MessageTranslation$$Parcelable.read(parcel$$0, new HashMap<>()));
        }

        public MessageTranslation$$Parcelable[] newArray(int size) {
            return new MessageTranslation$$Parcelable[size];
        }

    }

}
