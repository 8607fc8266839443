/*
 * Moves a Thumbnails object across a Parcel as an identity hash, a null marker and its two
 * strings. It uses the same identity-table scheme as the other wrappers, so a shared instance is
 * written once and read back as one object. read must take profile then contact, mirroring write.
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

public class Thumbnails$$Parcelable implements Parcelable, ParcelWrapper<Thumbnails> {

	private Thumbnails thumbnails$$0;

	public static final Creator<Thumbnails$$Parcelable> CREATOR = new Creator<Thumbnails$$Parcelable>() {
		@Override
		public Thumbnails$$Parcelable createFromParcel(Parcel parcel$$0) {
			return new Thumbnails$$Parcelable(read(parcel$$0, new HashMap<Integer, Object>()));
		}

		@Override
		public Thumbnails$$Parcelable[] newArray(int size) {
			return new Thumbnails$$Parcelable[size];
		}
	};

	public Thumbnails$$Parcelable(Thumbnails thumbnails$$2) {
		thumbnails$$0 = thumbnails$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		// A new HashSet here means identities are only deduplicated within this one write call
		// tree.
		write(thumbnails$$0, parcel$$1, flags, new HashSet<Integer>());
	}

	public static void write(Thumbnails thumbnails$$2, Parcel parcel$$3, int flags, Set<Integer> done$$0) {
		int identity$$1 = System.identityHashCode(thumbnails$$2);
		parcel$$3.writeInt(identity$$1);
		// An instance already written adds only its identity. For example, a Thumbnails referenced
		// twice in one graph costs 2 ints plus two strings the first time and 1 int the second.
		if (!done$$0.contains(identity$$1)) {
			done$$0.add(identity$$1);
			if (thumbnails$$2 == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeString(thumbnails$$2.profile);
				parcel$$3.writeString(thumbnails$$2.contact);
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Thumbnails getParcel() {
		return thumbnails$$0;
	}

	public static Thumbnails read(Parcel parcel$$4, Map<Integer, Object> done$$1) {
		int identity$$2 = parcel$$4.readInt();
		if (done$$1.containsKey(identity$$2)) {
			Thumbnails thumbnails$$1 = (Thumbnails) done$$1.get(identity$$2);
			// Identity 0 is the null record, so its stored null is returned; a null under any
			// other identity is reported as a loop.
			if (thumbnails$$1 != null || identity$$2 == 0) {
				return thumbnails$$1;
			}
			throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
		} else {
			if (parcel$$4.readInt() == -1) {
				done$$1.put(identity$$2, null);
				return null;
			} else {
				// Uses the no-argument constructor, so profile and contact come only from the
				// parcel.
				Thumbnails thumbnails$$3 = new Thumbnails();
				done$$1.put(identity$$2, thumbnails$$3);
				thumbnails$$3.profile = parcel$$4.readString();
				thumbnails$$3.contact = parcel$$4.readString();
				return thumbnails$$3;
			}
		}
	}
}
