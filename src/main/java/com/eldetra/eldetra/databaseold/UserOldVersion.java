/*
 * Maps the User table with one annotated field per column and follows the same pattern as
 * Language: a static DaoSet from DataContext, and insert, update and delete that set status 1, 2
 * or 3 on the object and add it to that set. langPref, langs, password and phoneConfirmed carry no
 * TableField annotation, and the copy constructor does not copy them.
 */
package com.eldetra.eldetra.databaseold;

import com.mobandme.ada.annotations.Table;
import com.mobandme.ada.annotations.TableField;
import com.pelneren.adaextension.core.DaoSet;
import com.pelneren.adaextension.models.Model;

import java.util.ArrayList;

@Table(name = "User")
public class UserOldVersion extends Model{

	/**
	 * Read when the class initializes, so putContext must already have run or reading .user from a
	 * null instance throws.
	 */
	private static DaoSet<UserOldVersion> dao = DataContext.getInstance().user;
	/**
	 * These three fields have no column annotation and stay null unless set by the caller.
	 */
	public Language langPref;
	public ArrayList<Language> langs;
	public String password;
	
	@TableField(datatype = 6, name = "user", required = false)
	public String user;
	/**
	 * Stored under the column idUsuario; user_id is a separate column.
	 */
	@TableField(datatype = 2, name = "idUsuario", required = true)
	public int id;
	
	@TableField(datatype = 2, name = "user_id", required = true)
	public int user_id;
	@TableField(datatype = 2, name = "fbuid", required = false)
	public int fbuid;
	@TableField(datatype = 6, name = "login_token", required = false)
	public String login_token;
	@TableField(datatype = 6, name = "full_name", required = false)
	public String full_name;
	@TableField(datatype = 6, name = "email", required = false)
	public String email;
	@TableField(datatype = 2, name = "status", required = false)
	public int status;
	@TableField(datatype = 6, name = "prefix", required = false)
	public String prefix;

	@TableField(datatype = 6, name = "phone", required = false)
	public String phone;

	/**
	 * No column annotation, and the copy constructor does not copy it.
	 */
	public boolean phoneConfirmed;
	
	@TableField(datatype = 6, name = "modified", required = false)
	public String modified;
	@TableField(datatype = 6, name = "facebookId", required = false)
	public String facebookId;
	@TableField(datatype = 6, name = "facebookToken", required = false)
	public String facebookToken;
	@TableField(datatype = 6, name = "birthday", required = false)
	public String birthday;
	/**
	 * The field name differs from its column, country_id.
	 */
	@TableField(datatype = 2, name = "country_id", required = false)
	public int countryCode;
	@TableField(datatype = 6, name = "company", required = false)
	public String company;
	@TableField(datatype = 6, name = "description", required = false)
	public String description;
	@TableField(datatype = 2, name = "type", required = false)
	public int type;
	@TableField(datatype = 6, name = "photo", required = false)
	public String photo;
	@TableField(datatype = 6, name = "facebook_url", required = false)
	public String facebook_url;
	@TableField(datatype = 6, name = "linkedin_url", required = false)
	public String linkedin_url;
	@TableField(datatype = 6, name = "website_url", required = false)
	public String website_url;
	@TableField(datatype = 6, name = "twitter_username", required = false)
	public String twitter_username;
	@TableField(datatype = 2, name = "num_chars", required = false)
	public int numChars;
	/**
	 * One int per profile field, each in its own privacy_ column.
	 */
	@TableField(datatype = 2, name = "privacy_photo", required = false)
	public int privacy_photo;
	@TableField(datatype = 2, name = "privacy_birthday", required = false)
	public int privacy_birthday;
	@TableField(datatype = 2, name = "privacy_languages", required = false)
	public int privacy_languages;
	@TableField(datatype = 2, name = "privacy_full_name", required = false)
	public int privacy_full_name;
	@TableField(datatype = 2, name = "privacy_linkedin_url", required = false)
	public int privacy_linkedin_url;
	@TableField(datatype = 2, name = "privacy_description", required = false)
	public int privacy_description;
	@TableField(datatype = 2, name = "privacy_company", required = false)
	public int privacy_company;
	@TableField(datatype = 2, name = "privacy_country_id", required = false)
	public int privacy_country_id;
	@TableField(datatype = 2, name = "privacy_website_url", required = false)
	public int privacy_website_url;
	@TableField(datatype = 2, name = "privacy_facebook_url", required = false)
	public int privacy_facebook_url;
	@TableField(datatype = 2, name = "privacy_twitter_username", required = false)
	public int privacy_twitter_username;

	/**
	 * Fetches the set again only if the static field is still null; the other methods use the
	 * field directly.
	 */
	public static DaoSet<UserOldVersion> getDao() {
		if(dao == null)
			dao = DataContext.getInstance().user;
		return dao;
	}
	
	@Override
	public void delete() {
		this.setStatus(3);
		dao.add(this);
	}
	
	@Override
	public void insert() {
		this.setStatus(1);
		dao.add(this);
	}
	
	@Override
	public void update() {
		this.setStatus(2);
		dao.add(this);
	}
	
	/**
	 * Leaves every field at its Java default: null strings and lists, zero ints, false boolean.
	 */
	public UserOldVersion(){}
	
	/**
	 * Copies each column field from usr, sharing the string references; langPref, langs, password
	 * and phoneConfirmed stay at their defaults. A null usr throws NullPointerException.
	 */
	public UserOldVersion(UserOldVersion usr){
	
		this.user = usr.user;
		this.id = usr.id;
		
		this.user_id = usr.user_id;
		this.fbuid = usr.fbuid;
		this.login_token = usr.login_token;
		this.full_name = usr.full_name;
		this.email = usr.email;
		this.status = usr.status;
		this.prefix = usr.prefix;
		this.phone = usr.phone;
		this.modified = usr.modified;
		this.facebookId = usr.facebookId;
		this.facebookToken = usr.facebookToken;
		this.birthday = usr.birthday;
		this.countryCode = usr.countryCode;
		this.company = usr.company;
		this.description = usr.description;
		this.type = usr.type;
		this.photo = usr.photo;
		this.facebook_url = usr.facebook_url;
		this.linkedin_url = usr.linkedin_url;
		this.website_url = usr.website_url;
		this.twitter_username = usr.twitter_username;
		this.numChars = usr.numChars;
		this.privacy_photo = usr.privacy_photo;
		this.privacy_birthday = usr.privacy_birthday;
		this.privacy_languages = usr.privacy_languages;
		this.privacy_full_name = usr.privacy_full_name;
		this.privacy_linkedin_url = usr.privacy_linkedin_url;
		this.privacy_description = usr.privacy_description;
		this.privacy_company = usr.privacy_company;
		this.privacy_country_id = usr.privacy_country_id;
		this.privacy_website_url = usr.privacy_website_url;
		this.privacy_facebook_url = usr.privacy_facebook_url;
		this.privacy_twitter_username = usr.privacy_twitter_username;
	}
}
