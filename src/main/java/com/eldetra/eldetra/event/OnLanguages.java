/*
 * Holds a language list as given, without a null check or success flag.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.language.Language;

import java.util.List;

public class OnLanguages {

    public List<Language> languageList;

    public OnLanguages(List<Language> languageList) {
        this.languageList = languageList;
    }

}
