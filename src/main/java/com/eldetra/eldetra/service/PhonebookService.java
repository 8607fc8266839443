package com.eldetra.eldetra.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.R;
import com.eldetra.eldetra.database.contact.RContact;
import com.eldetra.eldetra.event.OnChatUpdated;
import com.eldetra.eldetra.event.OnContact;
import com.eldetra.eldetra.event.OnContacts;
import com.eldetra.eldetra.event.OnPhonebookContacts;
import com.eldetra.eldetra.event.OnUserUpdate;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.model.contact.NotificationContact;
import com.eldetra.eldetra.model.message.Message;
import com.eldetra.eldetra.model.user.User;
import com.eldetra.eldetra.network.request.SyncContactRequest;
import com.eldetra.eldetra.network.request.SyncPhonebookRequest;
import com.eldetra.eldetra.network.request.UpdatePhonebookRequest;
import com.eldetra.eldetra.network.response.SyncContactResponse;
import com.eldetra.eldetra.network.response.SyncPhonebookResponse;
import com.eldetra.eldetra.network.response.UpdatePhonebookResponse;
import com.eldetra.eldetra.provider.ContactsProvider;
import com.eldetra.eldetra.singletons.PreferenceSingleton;
import com.eldetra.eldetra.ui.RegisterActivity;
import com.eldetra.eldetra.utils.Constants;
import com.eldetra.eldetra.utils.Utils;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class PhonebookService extends Service {
	public final static String PHONEBOOK_SERVICE_INIT = "com.eldetra.eldetra.contacts_init";
	public final static String PHONEBOOK_SERVICE_GET = "com.eldetra.eldetra.contacts_get";
	public final static String PHONEBOOK_SERVICE_SYNC = "com.eldetra.eldetra.contacts_sync";
	public final static String PHONEBOOK_SERVICE_UPDATE = "com.eldetra.mondaepp.contacts_update";
	public final static String PHONEBOOK_SERVICE_GET_ONE = "com.eldetra.eldetra.contacts_get_one";
	public final static String PHONEBOOK_SERVICE_GET_ELDETRA = "com.eldetra.eldetra.contacts_get_eldetra";
	public final static String PHONEBOOK_SERVICE_CREATE_CONTACT = "com.eldetra.eldetra.contacts_create";
	public final static String PHONEBOOK_SERVICE_GET_CONTACT_BY_ID = "com.eldetra.eldetra.contacts_get_by_id";


	// broadcast receiver to handle messages sent from clients
	private BroadcastReceiver mPhonebookReceiver;
	private static List<Contact> mContacts = new ArrayList<Contact>();
	private static HashMap<Integer, Contact> mContactsMap = new HashMap<Integer, Contact>();

	private Realm mRealm;
	private RealmConfiguration mRealmConfiguration;

	private IPhonebookService mService;

	private ContactsProvider provider;
	public static final String CONTACTS_IDS = "contactsIds";

	private boolean startServiceWithSync;


	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		provider = new ContactsProvider(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d("PhonebookService_", "started");
		if (intent != null && intent.hasExtra("initService")) {
			startServiceWithSync = intent.getBooleanExtra("initService", true);
		} else {
			startServiceWithSync = false;
		}
		openWebservice();
		openRealm();
		initPhonebookReceiver();
		if(startServiceWithSync) {
			initPhonebookService();
		} else {
			cacheContacts();
			getPhonebook();
		}
		return START_STICKY;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		closeRealm();
		startService(new Intent(getBaseContext(), PhonebookService.class));

	}

	private void closeRealm() {
		if (mRealm != null) {
			mRealm.close();
		}
	}

	private void openRealm() {
		closeRealm();
		mRealmConfiguration =
				new RealmConfiguration.Builder(this).deleteRealmIfMigrationNeeded()
						.name("eldetra.realm").build();
		mRealm = Realm.getInstance(mRealmConfiguration);
	}

	private void openWebservice() {
		HttpLoggingInterceptor interceptor =
				new HttpLoggingInterceptor();
		interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
		OkHttpClient client = new OkHttpClient.Builder()
				.addInterceptor(interceptor)
				.readTimeout(30, TimeUnit.SECONDS)
				.connectTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(30, TimeUnit.SECONDS).build();
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(Utils.WEBSERVICE_URL())
				.addConverterFactory(GsonConverterFactory.create())
				.client(client)
				.build();

		mService = retrofit.create(IPhonebookService.class);
	}

	private void processMessage(Intent i) {
		if (i.getAction().equals(PHONEBOOK_SERVICE_INIT)) {
			initPhonebookService();
		} else if (i.getAction().equals(PHONEBOOK_SERVICE_GET)) {
			getPhonebook();
		} else if (i.getAction().equals(PHONEBOOK_SERVICE_GET_ELDETRA)) {
			getEldetraPhonebook();
		} else if (i.getAction().equals(PHONEBOOK_SERVICE_UPDATE)) {
			updateContact(i);
			getPhonebook();
		} else if (i.getAction().equals(PHONEBOOK_SERVICE_GET_ONE)) {
			getContact(i);
		} else if (i.getAction().equals(PHONEBOOK_SERVICE_SYNC)) {
			try {
				syncPhonebook(provider.getPhoneNumbers());
			} catch (Exception e) {
				Logger.e(e.getMessage());
			}

		}else if(i.getAction().equals(PhonebookService.PHONEBOOK_SERVICE_CREATE_CONTACT)) {
			createContact(i.getExtras());
		}else if(i.getAction().equals(PhonebookService.PHONEBOOK_SERVICE_GET_CONTACT_BY_ID)) {
			getContactsById(i);
		}
	}

	private void createContact(Bundle bundle) {
		List<Contact> contactList = new ArrayList<>();
		Contact contact = Parcels.unwrap(bundle.getParcelable("contact"));
		contactList.add(contact);
		saveContactsToRealm(contactList);
	}

	private void initPhonebookService() {
		loadContactsFromProvider();
		Logger.d("Sync phonebook...");
		try {
			if(PreferenceSingleton.INSTANCE.isTermsShowed()) {
				syncPhonebook(provider.getPhoneNumbers());
			} else {
				Log.d(getString(R.string.app_name), "Not terms and conditions accepted");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initPhonebookReceiver() {
		Logger.d("Opening phonebook receiver for phonebook service.");
		if (mPhonebookReceiver == null) {
			mPhonebookReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					processMessage(intent);
				}
			};
			IntentFilter intentfilter = new IntentFilter();
			intentfilter.addAction(PHONEBOOK_SERVICE_INIT);
			intentfilter.addAction(PHONEBOOK_SERVICE_GET);
			intentfilter.addAction(PHONEBOOK_SERVICE_UPDATE);
			intentfilter.addAction(PHONEBOOK_SERVICE_SYNC);
			intentfilter.addAction(PHONEBOOK_SERVICE_GET_ONE);
			intentfilter.addAction(PHONEBOOK_SERVICE_GET_ELDETRA);
			intentfilter.addAction(PhonebookService.PHONEBOOK_SERVICE_CREATE_CONTACT);
			intentfilter.addAction(PhonebookService.PHONEBOOK_SERVICE_GET_CONTACT_BY_ID);
			registerReceiver(mPhonebookReceiver, intentfilter, Constants.BROADCAST_PERMISSION, null);
		}
	}

	private void loadContactsFromProvider() {
		try {
			Logger.d("Previous getPhoneNumbers");
			List<Contact> contactList = provider.getPhoneNumbers();
			Logger.d("Post getPhoneNumbers");
			if (contactList.size() != 0) {
				saveContactsToRealm(contactList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void saveContactsToRealm(List<Contact> contactList) {
		if (mRealm != null) {
			mRealm.beginTransaction();
			RealmList<RContact> rcontactList = new RealmList<>();

			for (Contact c : contactList) {
				RContact rContact = new RContact();
				rContact.Copy(c);
				rcontactList.add(rContact);
			}
			mRealm.copyToRealmOrUpdate(rcontactList);
			mRealm.commitTransaction();
		}
	}

	private void updateContactsToRealm(List<User> contactList) {
		if (mRealm != null) {
			mRealm.beginTransaction();
			RealmList<RContact> rcontactList = new RealmList<>();
			RContact rcontact;
			for (User u : contactList) {
				rcontact = mRealm.where(RContact.class).equalTo("phone", u.phone_prefix + u.phone).findFirst();
				if (rcontact != null) {
					Contact tempContact = rcontact.toContact();

					tempContact.user_id = u.id;
					tempContact.isMonde = true;
					tempContact.full_name = u.full_name;
					tempContact.preferred_language_id = u.preferred_language_id;
					tempContact.description = u.description;
					tempContact.birthday = u.birthday;
					tempContact.company = u.company;
					tempContact.email = u.email;
					tempContact.facebook_url = u.facebook_url;
					tempContact.twitter_username = u.twitter_username;
					tempContact.linkedin_url = u.linkedin_url;
					tempContact.countryCode = u.country_id;
					tempContact.last_online = u.last_online;
					tempContact.photo = u.thumbnails.profile;
					tempContact.website_url = u.website_url;
					tempContact.type = u.type;
					tempContact.language_ids = "";
					tempContact.thumb =  u.thumbnails.contact;
					tempContact.isInPhoneBook = true;
					for(int idLang : u.language_ids) {
						tempContact.language_ids +=  "@" + String.valueOf(idLang);
					}

					rcontactList.add(new RContact().Copy(tempContact));
				}
			}
			mRealm.copyToRealmOrUpdate(rcontactList);
			mRealm.commitTransaction();
		}
		cacheContacts();
		getPhonebook();
		EventBus.getDefault().post(new OnChatUpdated(new Message()));
	}

	private void cacheContacts() {
		mContacts = new ArrayList<>();
		mContactsMap = new HashMap<>();
		List<Contact> contacts = new ArrayList<Contact>();
		if (mRealm != null) {
			RealmResults<RContact> monde_members = mRealm.where(RContact.class)
					.findAllSorted("name", Sort.ASCENDING).sort("isMonde", Sort.DESCENDING);
			for (RContact rcontact : monde_members) {
				contacts.add(rcontact.toContact());
				mContactsMap.put(rcontact.toContact().user_id, rcontact.toContact());
			}
		}
		mContacts = contacts;
	}

	private void load() {
		if (mRealm != null) {
			RealmResults<RContact> results = mRealm.where(RContact.class).findAll();
			for (RContact contact : results) {
			}
		}
	}

	private void syncPhonebook(List<Contact> phones) {
		Log.d("PhonebookService_", "call end point");
		if ( phones == null || phones.size() == 0) {
			if (SessionService.userInfo != null) getPhonebook();
			return;
		}

		SyncPhonebookRequest spr = new SyncPhonebookRequest(phones);
		mService.syncPhonebook(spr).enqueue(new Callback<SyncPhonebookResponse>() {
			@Override
			public void onResponse(Call<SyncPhonebookResponse> call, Response<SyncPhonebookResponse> response) {

				updatePhonebook();
			}

			@Override
			public void onFailure(Call<SyncPhonebookResponse> call, Throwable t) {
				// No connection or a timeout fails this sync only, as in updatePhonebook.
				if (t instanceof IOException) {
					EventBus.getDefault().post(new OnPhonebookContacts(null));
					return;
				}
				Logger.d("You're in multilogged!");
				SessionService.userInfo = null;
				Intent i = new Intent(AppDelegate.getInstance(), RegisterActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
	}

	private void updatePhonebook() {
		UpdatePhonebookRequest upr = new UpdatePhonebookRequest();
		mService.updatePhonebook(upr).enqueue(new Callback<UpdatePhonebookResponse>() {
			@Override
			public void onResponse(Call<UpdatePhonebookResponse> call, Response<UpdatePhonebookResponse> response) {
				if (response.body() != null && response.body().contacts != null)
					updateContactsToRealm(response.body().contacts);
				else
					EventBus.getDefault().post(new OnPhonebookContacts(null));
			}

			@Override
			public void onFailure(Call<UpdatePhonebookResponse> call, Throwable t) {
				EventBus.getDefault().post(new OnPhonebookContacts(null));
			}
		});
	}

	private void getPhonebook() {
		List<Contact> contactList = new ArrayList<>();
		if (mRealm != null) {
			RealmResults<RContact> monde_members = mRealm.where(RContact.class)
					.findAllSorted("name", Sort.ASCENDING)
					.sort("isMonde", Sort.DESCENDING);
			ContactsProvider provider = new ContactsProvider(AppDelegate.getInstance().getApplicationContext());
			for (RContact rcontact : monde_members) {
				if(rcontact.realmGet$phoneId() != null) {
					contactList.add(rcontact.toContact());
				}
			}
		}
		EventBus.getDefault().post(new OnPhonebookContacts(contactList));
	}

	private void getEldetraPhonebook() {
		List<Contact> contactList = new ArrayList<Contact>();
		if (mRealm != null) {
			RealmResults<RContact> monde_members = mRealm.where(RContact.class)
					.equalTo("isMonde", true)
					.findAllSorted("name", Sort.ASCENDING)
					.sort("isMonde", Sort.DESCENDING);
			for (RContact rcontact : monde_members) {
				if(rcontact.realmGet$phoneId() != null)
					contactList.add(rcontact.toContact());
			}
		}
		//Broadcast through Event bus
		EventBus.getDefault().post(new OnPhonebookContacts((contactList)));
	}

	/***
	 * Updates a contact from its object User
	 * @param user user to replace data from existing contact data
     */
	private void updateContact(User user) {
		mRealm.beginTransaction();
		RContact rc = mRealm.where(RContact.class).equalTo("user_id", user.id).findFirst();
		// No stored contact for this user, such as one who joined after the last sync: nothing to
		// update.
		if (rc == null) {
			mRealm.cancelTransaction();
			return;
		}
		rc.realmSet$full_name(user.full_name);
		rc.realmSet$language_id(user.preferred_language_id);
		rc.realmSet$description(user.description);
		rc.realmSet$birthday(user.birthday);
		rc.realmSet$website_url(user.website_url);
		rc.realmSet$twitter_username(user.twitter_username);
		rc.realmSet$photo(user.photo);
		rc.realmSet$email(user.email);
		rc.realmSet$company(user.company);
		rc.realmSet$facebook_url(user.facebook_url);
		rc.realmSet$countryCode(user.country_id);
		rc.realmSet$preferred_language_id(user.preferred_language_id);
		rc.realmSet$language_ids("");

		for(int idLang : user.language_ids) {
			rc.realmSet$language_ids(rc.realmGet$language_ids() + "@" + String.valueOf(idLang));
		}

		rc.realmSet$last_online(user.last_online);
		rc.realmSet$linkedin_url(user.linkedin_url);
		rc.realmSet$type(user.type);
		mRealm.copyToRealmOrUpdate(rc);
		mRealm.commitTransaction();
		EventBus.getDefault().post(new OnUserUpdate(user));
		try {
			syncPhonebook(provider.getPhoneNumbers());
		} catch (Exception e) {

		}
	}

	/***
	 * Updates a contact by its NotificationContact
	 * @param i intent to get the NotificationContact and with it, update the contact
     */
	private void updateContact(Intent i) {
		NotificationContact contact = Parcels.unwrap(i.getExtras().getParcelable("contact"));
		SyncContactRequest scr = new SyncContactRequest(contact);
		mService.syncContact(scr).enqueue(new Callback<SyncContactResponse>() {
			@Override
			public void onResponse(Call<SyncContactResponse> call, Response<SyncContactResponse> response) {
				if (response.body() != null && response.body().user_info != null) {
					updateContact(response.body().user_info);
				}
			}

			@Override
			public void onFailure(Call<SyncContactResponse> call, Throwable t) {

			}
		});
	}

	public static List<Contact> getEldetraContacts() {
		List<Contact> contactList = new ArrayList<Contact>();
		for (Contact contact : mContacts) {
			if (contact.isMonde) {
				contactList.add(contact);
			}
		}

		return contactList;
	}

	public static List<Contact> getContacts() {
		return mContacts;
	}

	public void getContact(Intent i) {
		RContact rc = mRealm.where(RContact.class).equalTo("user_id", i.getExtras().getInt("user_id")).findFirst();
		if(rc != null) {
			EventBus.getDefault().post(new OnContact(rc.toContact()));
		}
	}

	public void getContactsById(Intent i) {
		ArrayList<Integer> ids = i.getIntegerArrayListExtra(PhonebookService.CONTACTS_IDS);
		HashMap<Integer, Contact> contactList = new HashMap<>();
		for (int id : ids) {
			RContact rc = mRealm.where(RContact.class).equalTo("user_id", id).findFirst();
			if(rc != null) {
				contactList.put(rc.realmGet$user_id(), rc.toContact());
			}
		}
		EventBus.getDefault().post(new OnContacts(contactList));
	}

	public static Contact getContact(int user_id) {
		return (mContactsMap.containsKey(user_id))? mContactsMap.get(user_id) : null;
	}

	interface IPhonebookService{
		@Headers("Content-Type: application/json")
		@POST("/api/sync_phone_contact_book")
		Call<SyncPhonebookResponse> syncPhonebook(@Body SyncPhonebookRequest request);

		@Headers("Content-Type: application/json")
		@POST("/api/contact_list")
		Call<UpdatePhonebookResponse> updatePhonebook(@Body UpdatePhonebookRequest request);

		@Headers("Content-Type: application/json")
		@POST("/api/user_info")
		Call<SyncContactResponse> syncContact(@Body SyncContactRequest request);
	}
}
