/*
 * Moves a Privacy object across an Android Parcel as eleven ints. writeToParcel and the CREATOR
 * each start an empty identity table and call the static write or read. Other wrappers call those
 * same methods with a shared table, so an object reached twice is written only once. Each record
 * starts with the object's identity hash, then -1 for null, or 1 followed by the fields. read must
 * take the fields back in exactly the order write put them.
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

public class Privacy$$Parcelable implements Parcelable, ParcelWrapper<Privacy> {

	/**
	 * The wrapped instance; getParcel returns it and writeToParcel serializes it.
	 */
	private Privacy privacy$$0;

	public static final Creator<Privacy$$Parcelable> CREATOR = new Creator<Privacy$$Parcelable>() {
		@Override
		public Privacy$$Parcelable createFromParcel(Parcel parcel$$0) {
			// Each unparcel starts with an empty identity map, so sharing is only tracked within
			// one top-level read.
			return new Privacy$$Parcelable(read(parcel$$0, new HashMap<Integer, Object>()));
		}

		@Override
		public Privacy$$Parcelable[] newArray(int size) {
			return new Privacy$$Parcelable[size];
		}
	};

	public Privacy$$Parcelable(Privacy privacy$$2) {
		privacy$$0 = privacy$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(privacy$$0, parcel$$1, flags, new HashSet<Integer>());
	}

	public static void write(Privacy privacy$$2, Parcel parcel$$3, int flags, Set<Integer> done$$0) {
		int identity$$1 = System.identityHashCode(privacy$$2);
		parcel$$3.writeInt(identity$$1);
		// A repeated identity writes only its header int, and read returns the instance it already
		// built for it. A present Privacy costs 13 ints: identity, marker 1 and eleven fields.
		if (!done$$0.contains(identity$$1)) {
			done$$0.add(identity$$1);
			// A null reference hashes to identity 0, so null is written as 0 then -1.
			if (privacy$$2 == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(privacy$$2.birthday);
				parcel$$3.writeInt(privacy$$2.facebook_url);
				parcel$$3.writeInt(privacy$$2.full_name);
				parcel$$3.writeInt(privacy$$2.languages);
				parcel$$3.writeInt(privacy$$2.website_url);
				parcel$$3.writeInt(privacy$$2.twitter_username);
				parcel$$3.writeInt(privacy$$2.photo);
				parcel$$3.writeInt(privacy$$2.description);
				parcel$$3.writeInt(privacy$$2.company);
				parcel$$3.writeInt(privacy$$2.linkedin_url);
				parcel$$3.writeInt(privacy$$2.country_id);
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Privacy getParcel() {
		return privacy$$0;
	}

	public static Privacy read(Parcel parcel$$4, Map<Integer, Object> done$$1) {
		int identity$$2 = parcel$$4.readInt();
		if (done$$1.containsKey(identity$$2)) {
			Privacy privacy$$1 = (Privacy) done$$1.get(identity$$2);
			// Identity 0 is the null record, whose stored null is legitimate; a null under any
			// other identity is treated as an instance loop and throws.
			if (privacy$$1 != null || identity$$2 == 0) {
				return privacy$$1;
			}
			throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
		} else {
			if (parcel$$4.readInt() == -1) {
				done$$1.put(identity$$2, null);
				return null;
			} else {
				Privacy privacy$$3 = new Privacy();
				// Registering before reading the fields lets later references to this identity
				// resolve to the same object.
				done$$1.put(identity$$2, privacy$$3);
				privacy$$3.birthday = parcel$$4.readInt();
				privacy$$3.facebook_url = parcel$$4.readInt();
				privacy$$3.full_name = parcel$$4.readInt();
				privacy$$3.languages = parcel$$4.readInt();
				privacy$$3.website_url = parcel$$4.readInt();
				privacy$$3.twitter_username = parcel$$4.readInt();
				privacy$$3.photo = parcel$$4.readInt();
				privacy$$3.description = parcel$$4.readInt();
				privacy$$3.company = parcel$$4.readInt();
				privacy$$3.linkedin_url = parcel$$4.readInt();
				privacy$$3.country_id = parcel$$4.readInt();
				return privacy$$3;
			}
		}
	}
}
