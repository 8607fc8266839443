/*
 * Moves a Contact through an Android Parcel using the identity scheme shared with the other
 * wrappers. After the identity int and a presence marker, it writes twenty-nine fields in a fixed
 * order, and read takes them back in that order. Booleans are sent as ints, 1 or 0. Strings go
 * through writeString/readString, which also carry null, so the null phoneId default comes back as
 * null. Any field added to Contact needs a matching line at the same position in both write and
 * read.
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

public class Contact$$Parcelable
    implements Parcelable, ParcelWrapper<Contact>
{

    /**
     * The wrapped Contact, returned as is by getParcel.
     */
    private Contact contact$$0;
    public static final Creator$$5 CREATOR = new Creator$$5();

    public Contact$$Parcelable(Contact contact$$2) {
        this.contact$$0 = contact$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Fresh identity set for each top-level write.
        write(contact$$0, parcel$$0, flags, (new HashSet<>()));
    }

    /**
     * The caller's identitySet collapses repeats: an identity already present is written as a bare
     * int with no marker or fields.
     */
    public static void write(Contact contact$$1, Parcel parcel$$0, int flags, Set<Integer> identitySet$$0) {
        int identity$$0 = System.identityHashCode(contact$$1);
        parcel$$0 .writeInt(identity$$0);
        // An instance already written is only referenced by its identity.
        if (!identitySet$$0 .contains(identity$$0)) {
            identitySet$$0 .add(identity$$0);
            if (contact$$1 == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                // The order of these writes follows the field names alphabetically and must be
                // mirrored line for line in read.
                parcel$$0 .writeString(contact$$1 .birthday);
                parcel$$0 .writeString(contact$$1 .language_ids);
                parcel$$0 .writeString(contact$$1 .thumb);
                // A boolean is written as 1 or 0 and read back as "== 1". For example, pending =
                // true writes 1 and restores true, and any other int would restore false.
                parcel$$0 .writeInt(contact$$1 .pending ? 1 : 0);
                parcel$$0 .writeString(contact$$1 .twitter_username);
                parcel$$0 .writeString(contact$$1 .description);
                parcel$$0 .writeInt(contact$$1 .language_id);
                parcel$$0 .writeInt(contact$$1 .type);
                parcel$$0 .writeString(contact$$1 .timestampServer);
                parcel$$0 .writeInt(contact$$1 .countryCode);
                parcel$$0 .writeInt(contact$$1 .isSelected ? 1 : 0);
                parcel$$0 .writeString(contact$$1 .company);
                parcel$$0 .writeString(contact$$1 .email);
                parcel$$0 .writeInt(contact$$1 .isMonde ? 1 : 0);
                parcel$$0 .writeInt(contact$$1 .fbuid);
                parcel$$0 .writeString(contact$$1 .facebook_url);
                parcel$$0 .writeString(contact$$1 .phoneId);
                parcel$$0 .writeString(contact$$1 .photo);
                parcel$$0 .writeString(contact$$1 .last_online);
                parcel$$0 .writeInt(contact$$1 .preferred_language_id);
                parcel$$0 .writeInt(contact$$1 .isInPhoneBook ? 1 : 0);
                parcel$$0 .writeString(contact$$1 .full_name);
                parcel$$0 .writeString(contact$$1 .website_url);
                parcel$$0 .writeInt(contact$$1 .user_id);
                parcel$$0 .writeString(contact$$1 .phone);
                parcel$$0 .writeString(contact$$1 .name);
                parcel$$0 .writeInt(contact$$1 .monde ? 1 : 0);
                parcel$$0 .writeString(contact$$1 .linkedin_url);
                parcel$$0 .writeString(contact$$1 .phone_prefix);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Contact getParcel() {
        return contact$$0;
    }

    /**
     * Mirrors write: identity, then, for a new identity only, the marker and the twenty-nine
     * fields in the same order.
     */
    public static Contact read(Parcel parcel$$2, Map<Integer, Object> identityMap$$2) {
        int identity$$2 = parcel$$2 .readInt();
        Contact contact$$1;
        if (identityMap$$2 .containsKey(identity$$2)) {
            contact$$1 = ((Contact) identityMap$$2 .get(identity$$2));
            // A null that is not for identity 0 is the construction placeholder still in the map,
            // so a reference loop was hit.
            if (contact$$1 == null && identity$$2 != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else if (parcel$$2 .readInt() == -1) {
            contact$$1 = null;
            identityMap$$2 .put(identity$$2, null);
        } else {
            // The instance is put in the map before its fields are read so that any self-reference
            // gets the same object.
            identityMap$$2 .put(identity$$2, null);
            contact$$1 = new Contact();
            identityMap$$2 .put(identity$$2, contact$$1);
            // The Contact() constructor first sets most strings to "", then each one is
            // overwritten with the parcelled value, which may be null.
            contact$$1 .birthday = parcel$$2 .readString();
            contact$$1 .language_ids = parcel$$2 .readString();
            contact$$1 .thumb = parcel$$2 .readString();
            contact$$1 .pending = parcel$$2 .readInt() == 1;
            contact$$1 .twitter_username = parcel$$2 .readString();
            contact$$1 .description = parcel$$2 .readString();
            contact$$1 .language_id = parcel$$2 .readInt();
            contact$$1 .type = parcel$$2 .readInt();
            contact$$1 .timestampServer = parcel$$2 .readString();
            contact$$1 .countryCode = parcel$$2 .readInt();
            contact$$1 .isSelected = parcel$$2 .readInt() == 1;
            contact$$1 .company = parcel$$2 .readString();
            contact$$1 .email = parcel$$2 .readString();
            contact$$1 .isMonde = parcel$$2 .readInt() == 1;
            contact$$1 .fbuid = parcel$$2 .readInt();
            contact$$1 .facebook_url = parcel$$2 .readString();
            contact$$1 .phoneId = parcel$$2 .readString();
            contact$$1 .photo = parcel$$2 .readString();
            contact$$1 .last_online = parcel$$2 .readString();
            contact$$1 .preferred_language_id = parcel$$2 .readInt();
            contact$$1 .isInPhoneBook = parcel$$2 .readInt() == 1;
            contact$$1 .full_name = parcel$$2 .readString();
            contact$$1 .website_url = parcel$$2 .readString();
            contact$$1 .user_id = parcel$$2 .readInt();
            contact$$1 .phone = parcel$$2 .readString();
            contact$$1 .name = parcel$$2 .readString();
            contact$$1 .monde = parcel$$2 .readInt() == 1;
            contact$$1 .linkedin_url = parcel$$2 .readString();
            contact$$1 .phone_prefix = parcel$$2 .readString();
        }
        return contact$$1;
    }

    public static final class Creator$$5
        implements Parcelable.Creator<Contact$$Parcelable>
    {

        @Override
        public Contact$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each unparcel gets its own identity map.
            return new Contact$$Parcelable(read(parcel$$3, (new HashMap<>())));
        }

        @Override
        public Contact$$Parcelable[] newArray(int size) {
            return new Contact$$Parcelable[size] ;
        }

    }

}
