/*
 * Keeps a country (numeric id, code, calling code and name) as a Realm-persisted object and
 * converts it to and from the plain Country model. Copy loads this instance from a Country and
 * returns it for chaining, while toCountry builds a new, detached Country from the stored values.
 * Both go through the realmGet$/realmSet$ accessors, which Realm's managed proxies override to
 * reach the database.
 */
package com.eldetra.eldetra.database.country;

import com.eldetra.eldetra.model.country.Country;

import io.realm.RCountryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RCountry extends RealmObject implements RCountryRealmProxyInterface {

    /**
     * Realm primary key, so no two stored countries share an id; Copy takes it from Country.id,
     * and that value decides which row this object maps to.
     */
    @PrimaryKey
    public int id;

    public String code ;
    public String country_calling_code ;
    public String name ;

    /**
     * Overwrites all four fields, including the key, and returns this, so new
     * RCountry().Copy(country) works in one expression; a null country throws
     * NullPointerException.
     */
    public RCountry Copy (Country country){
        realmSet$id(country.id);
        realmSet$code(country.code);
        realmSet$country_calling_code(country.country_calling_code);
        realmSet$name(country.name);
        return this;
    }

    /**
     * Returns a fresh Country on each call; changing it later does not touch this object or its
     * row.
     */
    public Country toCountry(){
        Country country = new Country();
        country.id = realmGet$id();
        country.code = realmGet$code();
        country.country_calling_code = realmGet$country_calling_code();
        country.name = realmGet$name();

        return country;
    }


    // realm getters and setters
    // ******************************************************************************************
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$country_calling_code() {
        return country_calling_code;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$country_calling_code(String country_calling_code) {
        this.country_calling_code = country_calling_code;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
