/*
 * Holds a language (id, locale, alternate locale and name) as a Realm object and maps it both ways
 * to the Language model. Copy fills this instance from a Language and returns it, and toLanguage
 * reads the stored values into a new Language. Reads and writes use the realmGet$/realmSet$
 * methods so that a Realm-managed instance reaches its stored row instead of the plain fields.
 */
package com.eldetra.eldetra.database.language;

import com.eldetra.eldetra.model.language.Language;

import io.realm.RLanguageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RLanguage extends RealmObject implements RLanguageRealmProxyInterface {

    /**
     * Primary key; the id copied from Language.id identifies the stored row, so ids must be
     * unique.
     */
    @PrimaryKey
    public int id;

    public String locale ;
    public String alternate_locale ;
    public String name ;

    /**
     * Replaces every field with the Language's values, nulls included, then returns this for
     * chaining; passing null throws NullPointerException.
     */
    public RLanguage Copy (Language language){
        realmSet$id(language.id);
        realmSet$locale(language.locale);
        realmSet$alternate_locale(language.alternate_locale);
        realmSet$name(language.name);
        return this;
    }

    /**
     * Builds a new Language on each call, so the caller gets a copy that is independent of this
     * Realm object.
     */
    public Language toLanguage(){
        Language language = new Language();
        language.id = realmGet$id();
        language.locale = realmGet$locale();
        language.alternate_locale = realmGet$alternate_locale();
        language.name = realmGet$name();

        return language;
    }


    // realm getters and setters
    // ******************************************************************************************
    @Override
    public String realmGet$alternate_locale() {
        return alternate_locale;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$locale() {
        return locale;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$alternate_locale(String alternate_locale) {
        this.alternate_locale = alternate_locale;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$locale(String locale) {
        this.locale = locale;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
