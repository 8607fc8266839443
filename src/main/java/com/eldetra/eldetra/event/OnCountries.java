/*
 * Carries a country list as given, with no success flag or null check.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.country.Country;

import java.util.List;

public class OnCountries {

    public List<Country> countryList;

    public OnCountries(List<Country> countryList) {
        this.countryList = countryList;
    }

}
