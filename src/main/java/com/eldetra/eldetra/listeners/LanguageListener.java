/*
 * Callback pair reporting that a language was selected or removed, together with the
 * LanguageItemView involved.
 */
package com.eldetra.eldetra.listeners;

import com.eldetra.eldetra.model.language.Language;
import com.eldetra.eldetra.widget.LanguageItemView;

public interface LanguageListener {
    void onLanguageSelected(Language language, LanguageItemView languageItemView);
    void onLanguageRemoved(Language language, LanguageItemView languageItemView);
}
