/*
 * Opens the Ada ObjectContext on eldetra.db and exposes two DaoSet collections, user and language,
 * which the model classes read from the singleton. createInstance builds that singleton lazily;
 * any failure, including a missing Context, is printed and swallowed, so dataContext stays null
 * and the next getInstance call tries again. deleteDB empties the user set and then deletes the
 * database.
 */
package com.eldetra.eldetra.databaseold;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mobandme.ada.ObjectContext;
import com.mobandme.ada.exceptions.AdaFrameworkException;
import com.pelneren.adaextension.core.DaoSet;
import com.pelneren.adaextension.exceptions.DataContextException;

/**
 * Singleton over the eldetra.db database. putContext must run before the first getInstance, or
 * getInstance returns null.
 */
public class DataContext extends ObjectContext{

	private final String TAG = "DataContext";
	private static final String databaseName = "eldetra.db";

	public DaoSet<UserOldVersion> user;
    public DaoSet<Language> language;

    private static DataContext dataContext = null;
	private static Context context = null;
	
	private DataContext(Context pContext) throws AdaFrameworkException {
		
		super(pContext, databaseName);

		if (this.user == null) {
			this.user = new DaoSet<UserOldVersion>(UserOldVersion.class, this);
		}
		
		if (this.language == null) {
			this.language = new DaoSet<Language>(Language.class, this);
		}
	}

    public static DataContext getInstance(){
        createInstance();
        return dataContext;
    }

    /**
     * Only stores the Context for later, so calling it after the singleton exists does not change
     * that instance.
     */
    public static void putContext(Context context) {
        DataContext.context = context;
    }

	@Override
	protected void onUpdate(SQLiteDatabase pDataBase, int pOldVersion, int pNewVersion) throws AdaFrameworkException {
		super.onUpdate(pDataBase, pOldVersion, pNewVersion);
	}
		
	public void deleteDB(){
		if(dataContext == null)
			Log.d(TAG, "DATA CONTEXT IS NULL");
		else{
			clearAll();
			dataContext.deleteDatabase();	
		}
	}
	
	/**
	 * Synchronized on the class, so concurrent first calls build a single instance; the null check
	 * inside the lock keeps an existing one.
	 */
	private static synchronized void createInstance(){
		if(dataContext == null){
			try {
                if(context == null){
                    throw new DataContextException("The context in singleton is null; you should initialize in delegate");
                }
				dataContext = new DataContext(context);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void clearAll() {
		// TODO: add all the daos
		user.clear();
	}
}
