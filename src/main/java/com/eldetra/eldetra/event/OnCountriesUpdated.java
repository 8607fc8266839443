/*
 * Carries a country list and sets success only when the list is non-null and non-empty.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.country.Country;

import java.util.List;

public class OnCountriesUpdated {

    public List<Country> countryList;
    public boolean success = false;

    public OnCountriesUpdated(List<Country> countryList) {
        this.countryList = countryList;
        // Null is tested first, so size() is never called on null, and an empty list fails like
        // null.
        if (this.countryList == null || this.countryList.size() == 0)
        {
            this.success = false;
        } else
        {
            this.success = true;
        }
    }
}
