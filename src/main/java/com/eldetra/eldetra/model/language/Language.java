package com.eldetra.eldetra.model.language;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel
public class Language {
    public int id;
    public String name;
    public String alternate_locale;
    public String locale;

    /**
     * Returns name as is, so this is null while name is unset.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
