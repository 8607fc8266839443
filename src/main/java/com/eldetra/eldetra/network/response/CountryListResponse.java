/*
 * Holds the list of Country objects in countries, which starts out null.
 */
package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.country.Country;

import java.util.List;

public class CountryListResponse {

    public List<Country> countries;

}
