/*
 * Moves a Chat through an Android Parcel using the Parceler library. The wrapper holds one Chat,
 * writeToParcel hands it to the static write, and CREATOR rebuilds it through the static read.
 * write and read must visit the fields in exactly the same order. Both recurse into
 * Message$$Parcelable and ChatContact$$Parcelable with the same set or map, so an object met twice
 * in one parcel is written once and later comes back as a reference by its identity hash.
 */
package com.eldetra.eldetra.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldetra.eldetra.model.contact.ChatContact;
import com.eldetra.eldetra.model.contact.ChatContact$$Parcelable;
import com.eldetra.eldetra.model.message.Message;
import com.eldetra.eldetra.model.message.Message$$Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Chat$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldetra.eldetra.model.chat.Chat>
{

    private com.eldetra.eldetra.model.chat.Chat chat$$8;
    public static final Chat$$Parcelable.Creator$$0 CREATOR = new Chat$$Parcelable.Creator$$0();

    public Chat$$Parcelable(com.eldetra.eldetra.model.chat.Chat chat$$10) {
        chat$$8 = chat$$10;
    }

    public com.eldetra.eldetra.model.chat.Chat getParcel() {
        return chat$$8;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$11, int flags) {
        // A fresh set on each call means shared references are detected only within this one
        // write.
        write(chat$$8, parcel$$11, flags, new HashSet<Integer>());
    }

    public static void write(com.eldetra.eldetra.model.chat.Chat chat$$0, Parcel parcel$$3, int flags, Set<Integer> set$$8) {
        // Every record starts with the object's identity hash, and a null reference hashes to 0.
        int identity$$8 = System.identityHashCode(chat$$0);
        parcel$$3 .writeInt(identity$$8);
        // If this identity was already written, only the hash goes out and the reader resolves it
        // from its map. For example, when two chats in one ChatList share the same Message as
        // last_message, that Message is written in full only once.
        if (!set$$8.contains(identity$$8)) {
            set$$8.add(identity$$8);
            if (chat$$0 == null) {
                // -1 marks null; 1 marks a present object whose fields follow.
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(1);
                parcel$$3 .writeString(chat$$0.created);
                parcel$$3 .writeString(chat$$0.photo);
                Message$$Parcelable.write(chat$$0.last_message, parcel$$3, flags, set$$8);
                parcel$$3 .writeInt(chat$$0.language_id);
                parcel$$3 .writeInt(chat$$0.type);
                parcel$$3 .writeString(chat$$0.title);
                parcel$$3 .writeInt(chat$$0.last_message_id);
                parcel$$3 .writeInt(chat$$0.num_new_messages);
                // Booleans are written as 1 or 0, and read treats only 1 as true.
                parcel$$3 .writeInt(chat$$0.translation_enabled ? 1: 0);
                parcel$$3 .writeInt(chat$$0.user_id);
                parcel$$3 .writeString(chat$$0.modified);
                parcel$$3 .writeInt(chat$$0.id);
                parcel$$3 .writeInt(chat$$0.paying_user_id);
                if (chat$$0.contacts == null) {
                    // -1 tells a null list apart from an empty one, which writes 0 and no
                    // elements. Three contacts write 3 followed by three contact records.
                    parcel$$3 .writeInt(-1);
                } else {
                    parcel$$3 .writeInt(chat$$0 .contacts.size());
                    Iterator<ChatContact> i$$10 = chat$$0 .contacts.iterator();
                    while (i$$10 .hasNext()) {
                        ChatContact chatContact$$3 = i$$10 .next();
                        ChatContact$$Parcelable.write(chatContact$$3, parcel$$3, flags, set$$8);
                    }
                }
                parcel$$3 .writeInt(chat$$0.is_group_chat);
            }
        }
    }

    public static com.eldetra.eldetra.model.chat.Chat read(Parcel parcel$$12, Map<Integer, Object> map$$11) {
        int identity$$9 = parcel$$12 .readInt();
        // An identity already seen returns the stored instance. A stored null under identity 0 is
        // a real null, while a stored null under any other identity points at an object that is
        // not yet built, so reading stops with an exception.
        if (map$$11 .containsKey(identity$$9)) {
            com.eldetra.eldetra.model.chat.Chat chat$$15 = ((com.eldetra.eldetra.model.chat.Chat) map$$11 .get(identity$$9));
            if (chat$$15 != null || (identity$$9 == 0)) {
                return chat$$15;
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int int$$0 = parcel$$12 .readInt();
        com.eldetra.eldetra.model.chat.Chat chat$$3;
        if (int$$0 == -1) {
            // Recording null here lets a later record with the same identity return null without
            // reading further.
            map$$11 .put(identity$$9, null);
            chat$$3 = null;
        } else {
            // A null placeholder goes in first, then the new empty Chat is registered before its
            // fields are read, so nested records that refer back to it receive this same instance.
            map$$11 .put(identity$$9, null);
            com.eldetra.eldetra.model.chat.Chat chat$$16 = new com.eldetra.eldetra.model.chat.Chat();
            map$$11 .put(identity$$9, chat$$16);
            chat$$16 .created = parcel$$12 .readString();
            chat$$16 .photo = parcel$$12 .readString();
            chat$$16 .last_message = Message$$Parcelable.read(parcel$$12, map$$11);
            chat$$16 .language_id = parcel$$12 .readInt();
            chat$$16 .type = parcel$$12 .readInt();
            chat$$16 .title = parcel$$12 .readString();
            chat$$16 .last_message_id = parcel$$12 .readInt();
            chat$$16 .num_new_messages = parcel$$12 .readInt();
            chat$$16 .translation_enabled = parcel$$12 .readInt() == 1;
            chat$$16 .user_id = parcel$$12 .readInt();
            chat$$16 .modified = parcel$$12 .readString();
            chat$$16 .id = parcel$$12 .readInt();
            chat$$16 .paying_user_id = parcel$$12 .readInt();
            int int$$1 = parcel$$12 .readInt();
            java.util.List<ChatContact> list$$12;
            // Any negative count yields a null list, matching the -1 that write emits for a null
            // list.
            if (int$$1 < 0) {
                list$$12 = null;
            } else {
                list$$12 = new ArrayList<ChatContact>(int$$1);
                for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                    com.eldetra.eldetra.model.contact.ChatContact chatContact$$4 = ChatContact$$Parcelable.read(parcel$$12, map$$11);
                    list$$12 .add(chatContact$$4);
                }
            }
            chat$$16 .contacts = list$$12;
            chat$$16 .is_group_chat = parcel$$12 .readInt();
            chat$$3 = chat$$16;
        }
        return chat$$3;
    }

    public static final class Creator$$0
        implements Parcelable.Creator<Chat$$Parcelable>
    {


        public Chat$$Parcelable createFromParcel(Parcel parcel$$9) {
            // Each parcel gets its own map, matching the fresh set used by writeToParcel.
            return new Chat$$Parcelable(read(parcel$$9, new HashMap<Integer, Object>()));
        }

        public Chat$$Parcelable[] newArray(int size) {
            return new Chat$$Parcelable[size] ;
        }

    }

}
