/*
 * Process-wide holder for user records from the older local database, plus the phone number
 * entered during registration. The active user is read once from the database and kept with its
 * languages attached. The language-setting methods copy a given list onto whichever record applies
 * and mark the preferred language from the flag on each entry.
 */
package com.eldetra.eldetra.controller;

import com.eldetra.eldetra.databaseold.Language;
import com.eldetra.eldetra.databaseold.UserOldVersion;
import com.pelneren.adaextension.core.DaoSet;

import java.util.ArrayList;

public class UserController
{
    private static UserController instance = null;

    private UserOldVersion userRegister;
    private UserOldVersion userActive;
    private UserOldVersion userUpdate;
    private String phoneRegister;
    private String prefixRegister;

    public boolean reloadInfo =false;


    public static UserController getInstance()
    {
        if(instance==null)
            instance=new UserController();

        return instance;
    }

    /**
     * Loads the first stored user only while no user is cached. If the table is empty it returns
     * null and queries again on the next call. A user loaded once is never reloaded here, even if
     * the database changes.
     */
    public UserOldVersion getUserActiveBD()
    {
        if(userActive==null)
        {
            DaoSet<UserOldVersion> list = UserOldVersion.getDao().selectAll();

            if(list.size()>0)
            {
                userActive = list.get(0);
                userActive.langPref = LanguageController.getInstance().getPrefLanguage();
                userActive.langs = LanguageController.getInstance().getLanguagesBDUser();
            }
        }

        return userActive;
    }

    public void setUserUpdate(UserOldVersion usr)
    {
        this.userUpdate= usr;
    }

    public void setPhoneRegister(String code, String num)
    {
        this.prefixRegister= code;
        this.phoneRegister = num;
    }

    public String getPhoneRegister()
    {
        return phoneRegister;
    }

    public String getPrefixRegister()
    {
        return prefixRegister;
    }

    /**
     * The active user takes priority; the registration user is updated only when no active user is
     * cached. The list is copied, so later changes to the caller's list do not affect the user. If
     * several entries are flagged preferred, the last wins, so for flags false, true, true
     * langPref becomes the third. If none is flagged, langPref keeps its old value.
     */
    public void putLangsUser(ArrayList<Language> lang)
    {
        if(userActive!=null)
        {
            userActive.langs = new ArrayList<>();
            userActive.langs.addAll(lang);

            for (Language l: userActive.langs)
            {
                if(l.prefered)
                    userActive.langPref=l;
            }
        }
        else if(userRegister!=null)
        {
            userRegister.langs = new ArrayList<>();
            userRegister.langs.addAll(lang);

            for (Language l: userRegister.langs)
            {
                if(l.prefered)
                    userRegister.langPref=l;
            }
        }
    }

    /**
     * Same copying and preference rule as putLangsUser, applied to the record from setUserUpdate.
     * Does nothing when that record is null.
     */
    public void putLangsUserUpdate(ArrayList<Language> lang)
    {
        if(userUpdate!=null)
        {
            userUpdate.langs = new ArrayList<>();
            userUpdate.langs.addAll(lang);

            for (Language l: userUpdate.langs)
            {
                if(l.prefered)
                    userUpdate.langPref=l;
            }
        }
    }

}
