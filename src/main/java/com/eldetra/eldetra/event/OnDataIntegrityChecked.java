/*
 * Three public flags for user, country and language data, all false until a caller sets them.
 */
package com.eldetra.eldetra.event;

public class OnDataIntegrityChecked {

    public boolean isUserDataOk;
    public boolean isCountryDataOk;
    public boolean isLanguageDataOk;
}
