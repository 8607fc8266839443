/*
 * Holds the list of Language objects in languages, which starts out null.
 */
package com.eldetra.eldetra.network.response;

import com.eldetra.eldetra.model.language.Language;

import java.util.List;

public class LanguageListResponse {

    public List<Language> languages;
}
