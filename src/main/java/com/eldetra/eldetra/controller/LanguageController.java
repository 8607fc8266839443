/*
 * Keeps the app's language choices: a pending list that the settings screen edits in memory, a
 * cache of all stored languages keyed by id, and the calls that write the selection back through
 * the Language DAO and hand it to UserController. The pending list is changed with
 * eliminarLangNoConfirmado and setPreferedLanguageLangNoConfirmado and reaches the database only
 * when confirmarLangs runs. During registration the selection is instead reset to the device
 * language, or to English when the device language is not stored.
 */
package com.eldetra.eldetra.controller;

import android.content.Context;

import com.eldetra.eldetra.databaseold.Language;
import com.eldetra.eldetra.databaseold.EldetraException;
import com.pelneren.adaextension.core.DaoSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;

/**
 * Controlador encargado de la manipulación de idiomas.
 */
public class LanguageController {

    /**
     * Shared controller created on the first getInstance call, so the pending list and the cache
     * are shared by every caller.
     */
    private static LanguageController instance = null;

    /**
     * Pending selection; nothing in it is written to the database until confirmarLangs runs.
     */
    private ArrayList<Language> langsNoConfirmados = new ArrayList<>();

    private boolean loadedLangs = false;

    /**
     * Cache of stored languages keyed by idLang, filled by getLanguagesBD and read by
     * getLanguadeById.
     */
    private HashMap<String, Language>langs = new HashMap<>();

    // region CONSTRUCTOR

    public static LanguageController getInstance(){
        if(instance==null)
            instance = new LanguageController();
        return instance;
    }

    // endregion

    public Language getLanguadeById(String idLang){
        Language lang = null;
        // The cache is consulted first; a miss, or an empty cache before getLanguagesBD has run,
        // falls through to a database lookup whose result is not added to the cache.
        if(!langs.isEmpty()){
            lang = langs.get(idLang);
        }
        if(lang == null)
            lang = Language.selectLangById(idLang);
        return lang;
    }

    /**
     * Keeps the caller's list object itself, so later edits made here also change that list.
     */
    public void setLangsNoConfirmados(ArrayList<Language> langs) {
        this.langsNoConfirmados = langs;
    }

    public ArrayList<Language> getLangsNoConfirmados() {
        return langsNoConfirmados;
    }

    public void eliminarLangNoConfirmado(String idLang){
        boolean prefered=false;
        int removePos=-1;
        // The loop has no break, so it keeps the last matching index; with duplicate ids only the
        // last copy is removed.
        for(int i=0; i<langsNoConfirmados.size(); i++){
            if(langsNoConfirmados.get(i).idLang.equals(idLang)){
                prefered=langsNoConfirmados.get(i).prefered;
                removePos=i;
            }
        }
        if(removePos!=-1){
            langsNoConfirmados.remove(removePos);
        }
        // If the removed entry was preferred, preference moves to the first remaining entry:
        // removing preferred es from [es, en, fr] leaves [en, fr] with en preferred. An emptied
        // list is left as it is.
        if(prefered && langsNoConfirmados.size()>0){
            langsNoConfirmados.get(0).prefered=true;
        }
    }

    public void setPreferedLanguageLangNoConfirmado(String idLang){
        for(int i=0; i<langsNoConfirmados.size(); i++){
            // Only the entry with the matching id ends up preferred and all others are cleared; an
            // id that is not in the list leaves none preferred.
            langsNoConfirmados.get(i).prefered=langsNoConfirmados.get(i).idLang.equals(idLang);
        }
    }

    /**
     * Actualiza los idiomas seleccionados por el usuario en la base de datos
     *
     */
    public void confirmarLangs(){

        DaoSet<Language> langsBD = Language.getDao().selectAll();
        ArrayList<Language> langs = new ArrayList<>(langsBD);

        // Se actualizan los valores de los idiomas según la selección actual del usuario.
        for(Language lang : langs){
            // Every stored language is rewritten: it is selected when the pending list contains it
            // by Language's own equality, with prefered copied from the pending entry, and
            // otherwise both flags are cleared. Pending entries that are not stored are not
            // written, yet they still go to putLangsUser.
            if(langsNoConfirmados.contains(lang)){
                int index = langsNoConfirmados.indexOf(lang);
                lang.selected = true;
                lang.prefered = langsNoConfirmados.get(index).prefered;
            }else{
                lang.selected = false;
                lang.prefered = false;
            }
            lang.update();
            // Saved after each update, so there is one save per stored language.
            Language.getDao().save();
        }
        UserController.getInstance().putLangsUser(langsNoConfirmados);

    }

    /**
     * Actualiza los idiomas seleccionados por el usuario en la base de datos
     * en el proceso de registro!, en efecto se castea a inglés!!
     */
    public void confirmarLangsRegistro(){
        DaoSet<Language> langsBD = Language.getDao().selectAll();
        ArrayList<Language> langs = new ArrayList<>(langsBD);
        // Se deseleccionan todos los idiomas.
        for(Language lang : langs){
            // All stored languages are cleared first, so registration leaves at most the one
            // language chosen below selected.
            lang.selected  = false;
            lang.prefered = false;
            lang.update();
            Language.getDao().save();
        }
        // Lookup is by three-letter ISO code: a Spanish device gives spa, and the English fallback
        // uses eng.
        Language defLanguage = Language.selectLocaleLang(getLocaleLanguage());
        if(defLanguage == null){
            // Si el idioma del dispositivo no se encuentra se castea a inglés.
            defLanguage = Language.selectLocaleLang(Locale.ENGLISH.getISO3Language());
            if(defLanguage != null){
                defLanguage.selected = true;
                defLanguage.prefered = true;
            }
        }else{
            defLanguage.selected = true;
            defLanguage.prefered = true;
        }
        ArrayList<Language> newLangs = new ArrayList<>();
        if(defLanguage != null){
            defLanguage.update();
            Language.getDao().save();
            newLangs.add(defLanguage);
        }
        // Sent even when empty, which happens when neither the device language nor English is
        // stored.
        UserController.getInstance().putLangsUser(newLangs);
    }

    public Language getPrefLanguage(){

        // A stored preferred language wins; otherwise the device or English language is returned
        // with both flags set on the object only, and nothing is saved here.
        Language defLanguage = Language.selectUserPrefLang();

        if(defLanguage == null){
            defLanguage = Language.selectLocaleLang(getLocaleLanguage());

            if(defLanguage != null){
                defLanguage.selected = true;
                defLanguage.prefered = true;
            }else{
                // Si el idioma del dispositivo no se encuentra se castea a inglés.
                defLanguage = Language.selectLocaleLang(Locale.ENGLISH.getISO3Language());
                if(defLanguage != null){
                    defLanguage.selected = true;
                    defLanguage.prefered = true;
                }
            }

        }

        return defLanguage;
    }

    private String getLocaleLanguage(){
        return Locale.getDefault().getISO3Language();
    }

    /**
     * No carga nada; devuelve siempre 200.
     */
    public int loadLanguages(Context ctx) throws EldetraException, JSONException {
        return 200;
    }

    /**
     * Devuelve los idiomas del usuario en la BD.
     */
    public ArrayList<Language> getLanguagesBDUser(){
        DaoSet<Language> langs = Language.selectUserLangs();
        ArrayList<Language> langsArr = new ArrayList<Language>(langs);
        return langsArr;
    }

    /**
     * Devuelve los idiomas de la BD.
     */
    public ArrayList<Language> getLanguagesBD(){

        // The cache is filled only while it is empty, so rows added later are not picked up, and
        // an empty table makes every call query the database again.
        if(langs.size()==0) {
            DaoSet<Language> langsBD = Language.getDao().selectAll();

            ArrayList<Language> langsArr = new ArrayList<Language>(langsBD);
            for (Language l : langsArr) {
                langs.put(l.idLang, l);
            }
        }
        // A sorted copy of the cache values ordered by Language.ComparatorName; sorting it leaves
        // the map untouched.
        ArrayList<Language> languages = new ArrayList<>(langs.values());
        Collections.sort(languages, Language.ComparatorName);
        return languages;
    }
}
