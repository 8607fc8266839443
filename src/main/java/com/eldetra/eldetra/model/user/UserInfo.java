/*
 * Pairs a user id and login token with the full User record, carried as one unit by
 * UserInfo$$Parcelable.
 */
package com.eldetra.eldetra.model.user;

import org.parceler.Parcel;

@SuppressWarnings("WeakerAccess")
@Parcel public class UserInfo {
	public int user_id;
	public String login_token;
	public User user_info;
}
