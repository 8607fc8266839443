/*
 * Wraps the app's default SharedPreferences behind one enum instance and stores notification
 * settings, one-time flags and version data under fixed keys. startPreference must run before any
 * other method, because prefs stays null until then and reads or writes would throw a
 * NullPointerException. Simple values are stored as booleans or strings, while the message list
 * and version objects are turned into JSON with Gson and parsed back on read. Writes use apply,
 * which updates the in-memory values at once and saves to disk in the background.
 */
package com.eldetra.eldetra.singletons;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eldetra.eldetra.model.versioncontrol.VersionInfo;
import com.eldetra.eldetra.model.versioncontrol.VersionText;

import java.lang.reflect.Type;
import java.util.ArrayList;

public enum PreferenceSingleton {

    INSTANCE;

    private SharedPreferences prefs;
    /**
     * Only the first Context passed to startPreference decides which preferences are used; later
     * calls change nothing.
     */
    private boolean isSharedPreferencesStarted = false;

    /**
     * Changing one of these key strings leaves data saved under the old key unreachable.
     */
    public static final String NOTIFICATION_PREFERENCE = "notificationPreferenceEldeTra";
    public static final String NOTIFICATION_RINGTONE_PATH = "notificationRingtonePath";
    public static final String NOTIFICATION_RINGTONE_NAME = "notificationRingtoneName";
    public static final String NOTIFICATION_MESSAGE = "notificationMessage";
    private static final String FIRST_CHAT = "firstChat";
    public static final String TERMS_SHOWED = "termsShowed";
    public static final String SYNC_CHAT = "syncChat";
    public static final String VERSION_INFO = "__version_info__";
    public static final String VERSION_TEXT = "__VERSION_TEXT__";
    public static final String FIRST_EXECUTION = "__first_execution__";
    public static final String KEYBOARD_ACTIVATION = "__keyboard_activation__";
    public static final String USER_ACCOUNT_CREATION = "__user_account_creation__";
    public static final String SELFIEMOJI_FIRST_DOWNLOAD = "__selfiemoji_first_download__";

    public void startPreference(Context context){
        if(!isSharedPreferencesStarted){
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            isSharedPreferencesStarted = true;
        }
    }

    public void saveNotificationPreference(boolean notificationActivate) {
        prefs.edit().putBoolean(NOTIFICATION_PREFERENCE, notificationActivate).apply();
    }

    public boolean isNotificationActive(){
        // Defaults to true, so notifications count as on until false is saved.
        return prefs.getBoolean(NOTIFICATION_PREFERENCE,true);

    }

    public void saveNotificationRingTonePath(String ringtonePath) {
        prefs.edit().putString(NOTIFICATION_RINGTONE_PATH, ringtonePath).apply();
    }

    public String getNotificationRingtonePath() {
        return prefs.getString(NOTIFICATION_RINGTONE_PATH,null);
    }

    public void saveNotificationRingToneName(String ringtoneName) {
        prefs.edit().putString(NOTIFICATION_RINGTONE_NAME,ringtoneName).apply();
    }

    public String getNotificationRingtoneName(){
        return prefs.getString(NOTIFICATION_RINGTONE_NAME,null);
    }

    public void saveNotificationMessages(ArrayList<String> messages){
        Gson gson = new Gson();
        prefs.edit().putString(NOTIFICATION_MESSAGE, gson.toJson(messages)).apply();
    }

    /**
     * Returns null when nothing was saved, because the missing string reaches Gson as null. The
     * TypeToken keeps the ArrayList<String> element type that erasure would drop.
     */
    public ArrayList<String> getNotificationMessages(){
        Gson gson = new Gson();
        String json = prefs.getString(NOTIFICATION_MESSAGE,null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        ArrayList<String> messages = gson.fromJson(json, type);

        return messages;
    }

    /**
     * The unsaved case maps to 0; otherwise the whole stored list is parsed to read its size, so a
     * stored ["a","b"] gives 2.
     */
    public int getNotificationMessagesCount(){
        ArrayList<String> messages = getNotificationMessages();
        if(messages == null){
            return 0;
        } else {
            return messages.size();
        }
    }


    /**
     * Removes any key, including the constants above, so the matching getter then returns its
     * default.
     */
    public void clearPreference(String key){
        prefs.edit().remove(key).apply();
    }

    public void setFirstChat(){
        prefs.edit().putBoolean(FIRST_CHAT, true).apply();
    }

    /**
     * Stays false until setFirstChat runs; within this class only clearPreference on the same key
     * makes it false again.
     */
    public boolean isFirstChat(){
        return prefs.getBoolean(FIRST_CHAT, false);
    }

    public void saveTermsShowed(boolean isTermsShowed){
        prefs.edit().putBoolean(TERMS_SHOWED,isTermsShowed).apply();
    }

    public boolean isTermsShowed(){
        return prefs.getBoolean(TERMS_SHOWED, false);
    }

    public void saveSyncChatNeeded(boolean value){
        prefs.edit().putBoolean(SYNC_CHAT, value).apply();
    }

    public boolean isSyncChatNeeded(){
        // Defaults to true, so a chat sync counts as needed until false is saved.
        return prefs.getBoolean(SYNC_CHAT, true);
    }

    /**
     * The remove and the put are two apply calls on the same key with the put last, so the key
     * ends up holding the new JSON.
     */
    public void saveVersionInfo(VersionInfo versionInfo){
        clearPreference(VERSION_INFO);
        Gson gson = new Gson();
        String data = gson.toJson(versionInfo);
        prefs.edit().putString(VERSION_INFO,data).apply();
    }

    /**
     * Returns null, not an empty object, when no version info was ever saved.
     */
    public VersionInfo getVersionInfo(){
        String data = prefs.getString(VERSION_INFO, null);
        VersionInfo info = null;
        if(data!=null){
            Gson gson = new Gson();
            Type type = new TypeToken<VersionInfo>() {}.getType();
            info = gson.fromJson(data,type);
        }
        return info;
    }

    public void saveVersionTexts(VersionText text){
        clearPreference(VERSION_TEXT);
        Gson gson = new Gson();
        String data = gson.toJson(text);
        prefs.edit().putString(VERSION_TEXT,data).apply();
    }

    public VersionText getVersionTexts(){
        String data = prefs.getString(VERSION_TEXT, null);
        VersionText text = null;
        if(data!=null){
            Gson gson = new Gson();
            Type type = new TypeToken<VersionText>() {}.getType();
            text = gson.fromJson(data,type);
        }
        return text;
    }

    public void saveFirstExecution(boolean value){
        prefs.edit().putBoolean(FIRST_EXECUTION, value).apply();
    }

    public boolean isFirstExecution(){
        // Defaults to true, so a fresh install reports a first execution until false is saved.
        return prefs.getBoolean(FIRST_EXECUTION, true);
    }

    public void saveKeyboardActivation(boolean value){
        prefs.edit().putBoolean(KEYBOARD_ACTIVATION, value).apply();
    }

    public boolean isKeyboardActivation(){
        return prefs.getBoolean(KEYBOARD_ACTIVATION, false);
    }

    public boolean isUserAccountCreation(){
        return prefs.getBoolean(USER_ACCOUNT_CREATION, false);
    }

    public void saveUserAccountCreation(boolean value){
        prefs.edit().putBoolean(USER_ACCOUNT_CREATION, value).apply();
    }

    public boolean isSelfiemojiFirstDownload(){
        return prefs.getBoolean(SELFIEMOJI_FIRST_DOWNLOAD, false);
    }

    public void saveSelfiemojiFirstDownload(boolean value){
        prefs.edit().putBoolean(SELFIEMOJI_FIRST_DOWNLOAD, value).apply();
    }

}
