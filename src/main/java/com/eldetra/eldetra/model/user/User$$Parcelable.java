/*
 * Parcels a User into one Android Parcel and rebuilds it, including its selfiemoji list, language
 * id array, Privacy and Thumbnails. write and read walk the fields in the same fixed order and
 * pass their identity set or map into the nested wrappers. A Privacy, Thumbnails or Selfiemoji
 * shared between objects is therefore written once and restored as one instance. Collections are
 * length-prefixed, with -1 meaning null, and booleans travel as ints. A field added to User needs
 * a write and a read at the same position in both sequences, or every later value is read
 * misaligned.
 */
package com.eldetra.eldetra.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable implements Parcelable, ParcelWrapper<User> {

	/**
	 * The User this wrapper carries; it may be null, which write encodes as identity 0 and marker
	 * -1.
	 */
	private User user$$0;

	public static final Creator<User$$Parcelable> CREATOR = new Creator<User$$Parcelable>() {
		@Override
		public User$$Parcelable createFromParcel(Parcel parcel$$0) {
			return new User$$Parcelable(read(parcel$$0, new HashMap<Integer, Object>()));
		}

		@Override
		public User$$Parcelable[] newArray(int size) {
			return new User$$Parcelable[size];
		}
	};

	public User$$Parcelable(User user$$2) {
		user$$0 = user$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(user$$0, parcel$$1, flags, new HashSet<Integer>());
	}

	public static void write(User user$$2, Parcel parcel$$3, int flags, Set<Integer> done$$0) {
		// System.identityHashCode(null) is 0, which is how read recognises the null record.
		int identity$$1 = System.identityHashCode(user$$2);
		parcel$$3.writeInt(identity$$1);
		if (!done$$0.contains(identity$$1)) {
			done$$0.add(identity$$1);
			if (user$$2 == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeString(user$$2.birthday);
				// A null list is written as size -1 with no elements, and an empty list as size 0,
				// so read can tell the two apart.
				if (user$$2.selfiemojis == null) {
					parcel$$3.writeInt(-1);
				} else {
					parcel$$3.writeInt(user$$2.selfiemojis.size());
					for (com.eldetra.eldetra.model.selfiemoji.Selfiemoji selfiemoji$$1 : user$$2.selfiemojis) {
						// Elements share done$$0, so a Selfiemoji already written elsewhere in
						// this graph becomes just its identity int.
						com.eldetra.eldetra.model.selfiemoji.Selfiemoji$$Parcelable.write(selfiemoji$$1, parcel$$3, flags, done$$0);
					}
				}
				parcel$$3.writeString(user$$2.contact_phone);
				// Follows the same length-prefix rule as the list: {3, 7} is written as 2, 3, 7
				// and null as -1.
				if (user$$2.language_ids == null) {
					parcel$$3.writeInt(-1);
				} else {
					parcel$$3.writeInt(user$$2.language_ids.length);
					for (int i$$0 : user$$2.language_ids) {
						parcel$$3.writeInt(i$$0);
					}
				}
				parcel$$3.writeString(user$$2.twitter_username);
				parcel$$3.writeString(user$$2.description);
				// Privacy goes through its own wrapper with the shared set, adding its identity
				// and body at this point, or only the identity if it was seen before.
				Privacy$$Parcelable.write(user$$2.privacy, parcel$$3, flags, done$$0);
				parcel$$3.writeInt(user$$2.type);
				parcel$$3.writeInt(user$$2.followingCount);
				parcel$$3.writeInt(user$$2.postsCount);
				// Booleans become 1 or 0; read treats only 1 as true.
				parcel$$3.writeInt(user$$2.hasPublicProfile ? 1 : 0);
				parcel$$3.writeString(user$$2.company);
				parcel$$3.writeInt(user$$2.id);
				parcel$$3.writeString(user$$2.email);
				parcel$$3.writeString(user$$2.fbuid);
				parcel$$3.writeString(user$$2.facebook_url);
				parcel$$3.writeString(user$$2.address);
				parcel$$3.writeInt(user$$2.isFollowedByRequester ? 1 : 0);
				parcel$$3.writeString(user$$2.photo);
				parcel$$3.writeInt(user$$2.is_phone_confirmed);
				parcel$$3.writeString(user$$2.last_online);
				parcel$$3.writeInt(user$$2.preferred_language_id);
				parcel$$3.writeString(user$$2.schedule);
				parcel$$3.writeInt(user$$2.is_email_confirmed);
				parcel$$3.writeString(user$$2.full_name);
				parcel$$3.writeString(user$$2.website_url);
				parcel$$3.writeString(user$$2.phone);
				parcel$$3.writeInt(user$$2.user_id);
				parcel$$3.writeString(user$$2.linkedin_url);
				parcel$$3.writeString(user$$2.login_token);
				parcel$$3.writeInt(user$$2.followersCount);
				// Thumbnails sit between followersCount and country_id, and read must consume them
				// at that same point.
				Thumbnails$$Parcelable.write(user$$2.thumbnails, parcel$$3, flags, done$$0);
				parcel$$3.writeInt(user$$2.country_id);
				parcel$$3.writeString(user$$2.phone_prefix);
				parcel$$3.writeString(user$$2.username);
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public User getParcel() {
		return user$$0;
	}

	public static User read(Parcel parcel$$4, Map<Integer, Object> done$$1) {
		int identity$$2 = parcel$$4.readInt();
		if (done$$1.containsKey(identity$$2)) {
			User user$$1 = (User) done$$1.get(identity$$2);
			// Identity 0 marks null and returns it; a null stored under a nonzero identity throws
			// as an instance loop.
			if (user$$1 != null || identity$$2 == 0) {
				return user$$1;
			}
			throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
		} else {
			if (parcel$$4.readInt() == -1) {
				done$$1.put(identity$$2, null);
				return null;
			} else {
				User user$$3 = new User();
				// The new User is stored before its nested objects are read, so any nested read
				// that meets this identity again gets this same instance instead of a loop error.
				done$$1.put(identity$$2, user$$3);
				user$$3.birthday = parcel$$4.readString();
				{
					int size$$0 = parcel$$4.readInt();
					// A negative size yields a null list and the loop does not run; size 0 gives
					// an empty ArrayList.
					java.util.List<com.eldetra.eldetra.model.selfiemoji.Selfiemoji> list$$1 = size$$0 < 0 ? null : new java.util.ArrayList<com.eldetra.eldetra.model.selfiemoji.Selfiemoji>(size$$0);
					for (int i$$1 = 0; i$$1 < size$$0; i$$1++) {
						com.eldetra.eldetra.model.selfiemoji.Selfiemoji selfiemoji$$4 = com.eldetra.eldetra.model.selfiemoji.Selfiemoji$$Parcelable.read(parcel$$4, done$$1);
						list$$1.add(selfiemoji$$4);
					}
					user$$3.selfiemojis = list$$1;
				}
				user$$3.contact_phone = parcel$$4.readString();
				{
					int size$$1 = parcel$$4.readInt();
					// Mirrors the list: -1 restores null, otherwise the array is allocated to the
					// read length and filled in order.
					int[] array$$0 = size$$1 < 0 ? null : new int[size$$1];
					for (int i$$3 = 0; i$$3 < size$$1; i$$3++) {
						array$$0[i$$3] = parcel$$4.readInt();
					}
					user$$3.language_ids = array$$0;
				}
				user$$3.twitter_username = parcel$$4.readString();
				user$$3.description = parcel$$4.readString();
				Privacy privacy$$1 = Privacy$$Parcelable.read(parcel$$4, done$$1);
				user$$3.privacy = privacy$$1;
				user$$3.type = parcel$$4.readInt();
				user$$3.followingCount = parcel$$4.readInt();
				user$$3.postsCount = parcel$$4.readInt();
				// Any value other than 1 reads as false.
				user$$3.hasPublicProfile = parcel$$4.readInt() == 1;
				user$$3.company = parcel$$4.readString();
				user$$3.id = parcel$$4.readInt();
				user$$3.email = parcel$$4.readString();
				user$$3.fbuid = parcel$$4.readString();
				user$$3.facebook_url = parcel$$4.readString();
				user$$3.address = parcel$$4.readString();
				user$$3.isFollowedByRequester = parcel$$4.readInt() == 1;
				user$$3.photo = parcel$$4.readString();
				user$$3.is_phone_confirmed = parcel$$4.readInt();
				user$$3.last_online = parcel$$4.readString();
				user$$3.preferred_language_id = parcel$$4.readInt();
				user$$3.schedule = parcel$$4.readString();
				user$$3.is_email_confirmed = parcel$$4.readInt();
				user$$3.full_name = parcel$$4.readString();
				user$$3.website_url = parcel$$4.readString();
				user$$3.phone = parcel$$4.readString();
				user$$3.user_id = parcel$$4.readInt();
				user$$3.linkedin_url = parcel$$4.readString();
				user$$3.login_token = parcel$$4.readString();
				user$$3.followersCount = parcel$$4.readInt();
				Thumbnails thumbnails$$1 = Thumbnails$$Parcelable.read(parcel$$4, done$$1);
				user$$3.thumbnails = thumbnails$$1;
				user$$3.country_id = parcel$$4.readInt();
				user$$3.phone_prefix = parcel$$4.readString();
				user$$3.username = parcel$$4.readString();
				return user$$3;
			}
		}
	}
}
