/*
 * Parcels a UserInfo as its user id, nested User and login token, using the same identity-header
 * scheme as the other wrappers. The nested User goes through User$$Parcelable with this call's
 * identity set or map, so objects shared between the UserInfo and the user graph stay single.
 * write and read must keep the order user_id, user_info, login_token.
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

public class UserInfo$$Parcelable implements Parcelable, ParcelWrapper<UserInfo> {

	private UserInfo userInfo$$0;

	public static final Creator<UserInfo$$Parcelable> CREATOR = new Creator<UserInfo$$Parcelable>() {
		@Override
		public UserInfo$$Parcelable createFromParcel(Parcel parcel$$0) {
			return new UserInfo$$Parcelable(read(parcel$$0, new HashMap<Integer, Object>()));
		}

		@Override
		public UserInfo$$Parcelable[] newArray(int size) {
			return new UserInfo$$Parcelable[size];
		}
	};

	public UserInfo$$Parcelable(UserInfo userInfo$$2) {
		userInfo$$0 = userInfo$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		// Each top-level write starts with an empty identity set.
		write(userInfo$$0, parcel$$1, flags, new HashSet<Integer>());
	}

	public static void write(UserInfo userInfo$$2, Parcel parcel$$3, int flags, Set<Integer> done$$0) {
		int identity$$1 = System.identityHashCode(userInfo$$2);
		parcel$$3.writeInt(identity$$1);
		if (!done$$0.contains(identity$$1)) {
			done$$0.add(identity$$1);
			if (userInfo$$2 == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(userInfo$$2.user_id);
				// Passing done$$0 on means the User and everything under it are deduplicated
				// within this same write.
				User$$Parcelable.write(userInfo$$2.user_info, parcel$$3, flags, done$$0);
				parcel$$3.writeString(userInfo$$2.login_token);
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public UserInfo getParcel() {
		return userInfo$$0;
	}

	public static UserInfo read(Parcel parcel$$4, Map<Integer, Object> done$$1) {
		int identity$$2 = parcel$$4.readInt();
		if (done$$1.containsKey(identity$$2)) {
			UserInfo userInfo$$1 = (UserInfo) done$$1.get(identity$$2);
			// A null stored under identity 0 is the ordinary null record; under any other identity
			// it throws.
			if (userInfo$$1 != null || identity$$2 == 0) {
				return userInfo$$1;
			}
			throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
		} else {
			if (parcel$$4.readInt() == -1) {
				done$$1.put(identity$$2, null);
				return null;
			} else {
				UserInfo userInfo$$3 = new UserInfo();
				// Registered before the nested User is read, so this identity resolves to this
				// object if it is met again.
				done$$1.put(identity$$2, userInfo$$3);
				userInfo$$3.user_id = parcel$$4.readInt();
				User user$$1 = User$$Parcelable.read(parcel$$4, done$$1);
				userInfo$$3.user_info = user$$1;
				userInfo$$3.login_token = parcel$$4.readString();
				return userInfo$$3;
			}
		}
	}
}
