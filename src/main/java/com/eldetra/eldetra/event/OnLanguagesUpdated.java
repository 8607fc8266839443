/*
 * Carries a language list and sets success only when the list is non-null and non-empty.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.language.Language;

import java.util.List;

public class OnLanguagesUpdated {

    public List<Language> languageList;
    public boolean success = false;

    public OnLanguagesUpdated(List<Language> languageList) {
        this.languageList = languageList;
        // An empty list counts as a failure, the same as null.
        if (this.languageList == null || this.languageList.size() == 0)
        {
            this.success = false;
        } else
        {
            this.success = true;
        }
    }
}
