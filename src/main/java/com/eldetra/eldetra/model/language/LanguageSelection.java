/*
 * Parcelable holder of a list of Language entries, which may be null.
 */
package com.eldetra.eldetra.model.language;

import java.util.List;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel
public class LanguageSelection {
    public List<Language> languageList;
}
