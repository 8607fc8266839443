/*
 * Moves a ChatContact through an Android Parcel using the same identity and marker scheme as the
 * other wrappers. The five fields are written in one fixed order and read back in that order. The
 * order is alphabetical by field name, not the declaration order.
 * NotificationChatUpdated$$Parcelable calls the static write and read with its own identity set
 * and map, so a contact shared across a list is sent once. CREATOR builds a standalone wrapper
 * with a new identity map.
 */
package com.eldetra.eldetra.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatContact$$Parcelable
    implements Parcelable, ParcelWrapper<ChatContact>
{

    private ChatContact chatContact$$0;
    public static final Creator$$4 CREATOR = new Creator$$4();

    public ChatContact$$Parcelable(ChatContact chatContact$$2) {
        this.chatContact$$0 = chatContact$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new identity set per top-level write, so repeats are only detected within this parcel.
        write(chatContact$$0, parcel$$0, flags, (new HashSet<>()));
    }

    /**
     * Writes the identity first. A contact already in identitySet gets nothing more, because read
     * will resolve it from its map.
     */
    public static void write(ChatContact chatContact$$1, Parcel parcel$$0, int flags, Set<Integer> identitySet$$0) {
        int identity$$0 = System.identityHashCode(chatContact$$1);
        parcel$$0 .writeInt(identity$$0);
        // An instance already written is only referenced by its identity.
        if (!identitySet$$0 .contains(identity$$0)) {
            identitySet$$0 .add(identity$$0);
            if (chatContact$$1 == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                // Field order here must match read exactly: language_ids, user_id, phone, name,
                // language_id. Swapping two lines on one side would shift every later value.
                parcel$$0 .writeString(chatContact$$1 .language_ids);
                parcel$$0 .writeInt(chatContact$$1 .user_id);
                parcel$$0 .writeString(chatContact$$1 .phone);
                parcel$$0 .writeString(chatContact$$1 .name);
                parcel$$0 .writeInt(chatContact$$1 .language_id);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ChatContact getParcel() {
        return chatContact$$0;
    }

    public static ChatContact read(Parcel parcel$$2, Map<Integer, Object> identityMap$$2) {
        int identity$$2 = parcel$$2 .readInt();
        ChatContact chatContact$$1;
        if (identityMap$$2 .containsKey(identity$$2)) {
            chatContact$$1 = ((ChatContact) identityMap$$2 .get(identity$$2));
            // A null placeholder under a nonzero identity means this contact was referenced while
            // still being built. Identity 0 with null is just a repeated null.
            if (chatContact$$1 == null && identity$$2 != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else if (parcel$$2 .readInt() == -1) {
            chatContact$$1 = null;
            identityMap$$2 .put(identity$$2, null);
        } else {
            // A placeholder is followed at once by the real instance, registered before any field
            // is read.
            identityMap$$2 .put(identity$$2, null);
            chatContact$$1 = new ChatContact();
            identityMap$$2 .put(identity$$2, chatContact$$1);
            chatContact$$1 .language_ids = parcel$$2 .readString();
            chatContact$$1 .user_id = parcel$$2 .readInt();
            chatContact$$1 .phone = parcel$$2 .readString();
            chatContact$$1 .name = parcel$$2 .readString();
            chatContact$$1 .language_id = parcel$$2 .readInt();
        }
        return chatContact$$1;
    }

    public static final class Creator$$4
        implements Parcelable.Creator<ChatContact$$Parcelable>
    {

        @Override
        public ChatContact$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Starts a fresh identity map, matching the fresh set used on write.
            return new ChatContact$$Parcelable(read(parcel$$3, (new HashMap<>())));
        }

        @Override
        public ChatContact$$Parcelable[] newArray(int size) {
            return new ChatContact$$Parcelable[size] ;
        }

    }

}
