/*
 * Plain holder of a country's id, name, code and calling code.
 */
package com.eldetra.eldetra.model.country;

@SuppressWarnings("unused")
public class Country {
    public int id;
    public String name;
    public String code;
    public String country_calling_code;

}
