/*
 * Moves a ChatList through an Android Parcel using the Parceler library. writeToParcel passes the
 * held object to the static write, which emits an identity hash, a presence marker, then a count
 * and each Chat through Chat$$Parcelable.write; CREATOR reverses this with read. One identity set
 * when writing, and one map when reading, is shared by every nested chat, message and contact, so
 * a reference already written is later returned as the same instance.
 */
package com.eldetra.eldetra.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatList$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldetra.eldetra.model.chat.ChatList>
{

    private com.eldetra.eldetra.model.chat.ChatList chatList$$9;
    public static final ChatList$$Parcelable.Creator$$1 CREATOR = new ChatList$$Parcelable.Creator$$1();

    public ChatList$$Parcelable(com.eldetra.eldetra.model.chat.ChatList chatList$$11) {
        chatList$$9 = chatList$$11;
    }

    public com.eldetra.eldetra.model.chat.ChatList getParcel() {
        return chatList$$9;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$13, int flags) {
        write(chatList$$9, parcel$$13, flags, new HashSet<Integer>());
    }

    public static void write(com.eldetra.eldetra.model.chat.ChatList chatList$$1, Parcel parcel$$3, int flags, Set<Integer> set$$8) {
        int identity$$8 = System.identityHashCode(chatList$$1);
        parcel$$3 .writeInt(identity$$8);
        // A ChatList already written in this parcel contributes only its hash.
        if (!set$$8.contains(identity$$8)) {
            set$$8.add(identity$$8);
            if (chatList$$1 == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(1);
                if (chatList$$1.chatList == null) {
                    // -1 stands for a null chatList; otherwise the size is written, so an empty
                    // list writes 0 and nothing more.
                    parcel$$3 .writeInt(-1);
                } else {
                    parcel$$3 .writeInt(chatList$$1 .chatList.size());
                    Iterator<Chat> i$$11 = chatList$$1 .chatList.iterator();
                    while (i$$11 .hasNext()) {
                        Chat chat$$4 = i$$11 .next();
                        // Passing the same set lets later chats refer to messages or contacts
                        // already written in this parcel.
                        Chat$$Parcelable.write(chat$$4, parcel$$3, flags, set$$8);
                    }
                }
            }
        }
    }

    public static com.eldetra.eldetra.model.chat.ChatList read(Parcel parcel$$14, Map<Integer, Object> map$$11) {
        int identity$$9 = parcel$$14 .readInt();
        if (map$$11 .containsKey(identity$$9)) {
            com.eldetra.eldetra.model.chat.ChatList chatList$$16 = ((com.eldetra.eldetra.model.chat.ChatList) map$$11 .get(identity$$9));
            // Identity 0 with a stored null is a null ChatList read earlier; a stored null under
            // any other identity points at an object not yet built, so an exception is thrown.
            if (chatList$$16 != null || (identity$$9 == 0)) {
                return chatList$$16;
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int int$$0 = parcel$$14 .readInt();
        com.eldetra.eldetra.model.chat.ChatList chatList$$3;
        if (int$$0 == -1) {
            map$$11 .put(identity$$9, null);
            chatList$$3 = null;
        } else {
            map$$11 .put(identity$$9, null);
            com.eldetra.eldetra.model.chat.ChatList chatList$$17 = new com.eldetra.eldetra.model.chat.ChatList();
            // Registered before the chats are read, so any reference back to this list finds it.
            map$$11 .put(identity$$9, chatList$$17);
            int int$$1 = parcel$$14 .readInt();
            java.util.List<Chat> list$$28;
            // Negative counts give a null list, matching the -1 written for a null one.
            if (int$$1 < 0) {
                list$$28 = null;
            } else {
                list$$28 = new ArrayList<Chat>(int$$1);
                for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                    com.eldetra.eldetra.model.chat.Chat chat$$6 = Chat$$Parcelable.read(parcel$$14, map$$11);
                    list$$28 .add(chat$$6);
                }
            }
            chatList$$17 .chatList = list$$28;
            chatList$$3 = chatList$$17;
        }
        return chatList$$3;
    }

    public static final class Creator$$1
        implements Parcelable.Creator<ChatList$$Parcelable>
    {


        public ChatList$$Parcelable createFromParcel(Parcel parcel$$11) {
            // Each parcel is read with its own fresh map.
            return new ChatList$$Parcelable(read(parcel$$11, new HashMap<Integer, Object>()));
        }

        public ChatList$$Parcelable[] newArray(int size) {
            return new ChatList$$Parcelable[size] ;
        }

    }

}
