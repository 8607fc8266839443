package com.eldetra.eldetra.utils;

import android.os.Bundle;

import com.eldetra.eldetra.databaseold.Language;
import com.eldetra.eldetra.emojis.view.EldeTraTextView;
import com.eldetra.eldetra.model.message.Message;
import com.eldetra.eldetra.model.message.MessageTranslation;
import com.eldetra.eldetra.service.SessionService;
import com.eldetra.eldetra.singletons.LanguageSelectorSingleton;
import com.eldetra.eldetra.widget.LanguageItemView;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helpers for the user's languages and for the translations of messages.
 */
public class LanguageUtils {

    /**
     * Ids of the languages of an old-version user, from their idLang texts. Texts that are not
     * numbers are skipped.
     */
    public static int[] getLanguageIds(ArrayList<Language> languages) {
        if (languages == null) {
            return new int[0];
        }
        List<Integer> ids = new ArrayList<>();
        for (Language language : languages) {
            if (language != null && language.idLang != null) {
                try {
                    ids.add(Integer.parseInt(language.idLang.trim()));
                } catch (NumberFormatException e) {
                    // Not an id: left out.
                }
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    /**
     * Text of the translation of a message into the user's language: the preferred language first,
     * then any other language of the user, else the first translation; the message itself when it
     * has no translation. In the chat list the text carries EldeTraTextView.TAG_FOR_AVOID_TRIM, as
     * the other chat list texts do.
     */
    public static String getTextTranslation(Message message, boolean forChatList) {
        String text = message.content;
        if (message.translations != null && !message.translations.isEmpty()) {
            MessageTranslation chosen = null;
            if (SessionService.userInfo != null && SessionService.userInfo.user_info != null) {
                chosen = findTranslation(message.translations, SessionService.userInfo.user_info.preferred_language_id);
                int[] ids = SessionService.userInfo.user_info.language_ids;
                if (chosen == null && ids != null) {
                    for (int id : ids) {
                        chosen = findTranslation(message.translations, id);
                        if (chosen != null) {
                            break;
                        }
                    }
                }
            }
            if (chosen == null) {
                chosen = message.translations.get(0);
            }
            text = chosen.translation;
        }
        if (text == null) {
            text = "";
        }
        return forChatList ? text + EldeTraTextView.TAG_FOR_AVOID_TRIM : text;
    }

    /**
     * Tells the language item showing this language (the same instance) its new state.
     */
    public static void informToLanguageItem(com.eldetra.eldetra.model.language.Language language, boolean isPreferred, boolean isChecked) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(LanguageItemView.LANG_INFO, Parcels.wrap(language));
        bundle.putBoolean(LanguageItemView.IS_CHECKED, isChecked);
        bundle.putBoolean(LanguageItemView.IS_PREFERRED, isPreferred);
        LanguageSelectorSingleton.getInstance().getLanguageSubject().onNext(bundle);
    }

    /**
     * The preferred language is the first of the selection.
     */
    public static boolean isPreferredLanguage(List<com.eldetra.eldetra.model.language.Language> selection,
                                              com.eldetra.eldetra.model.language.Language language) {
        return selection != null && !selection.isEmpty() && language != null && selection.get(0) != null
                && selection.get(0).id == language.id;
    }

    /**
     * Sorts the list in place and returns it: the preferred language first, the others by name,
     * null entries last.
     */
    public static List<com.eldetra.eldetra.model.language.Language> sortLanguageList(
            List<com.eldetra.eldetra.model.language.Language> languages,
            final com.eldetra.eldetra.model.language.Language preferred) {
        if (languages == null) {
            return null;
        }
        Collections.sort(languages, new Comparator<com.eldetra.eldetra.model.language.Language>() {
            @Override
            public int compare(com.eldetra.eldetra.model.language.Language a, com.eldetra.eldetra.model.language.Language b) {
                if (a == b) {
                    return 0;
                }
                if (a == null) {
                    return 1;
                }
                if (b == null) {
                    return -1;
                }
                boolean aPreferred = preferred != null && a.id == preferred.id;
                boolean bPreferred = preferred != null && b.id == preferred.id;
                if (aPreferred != bPreferred) {
                    return aPreferred ? -1 : 1;
                }
                String nameA = a.name != null ? a.name : "";
                String nameB = b.name != null ? b.name : "";
                return nameA.compareToIgnoreCase(nameB);
            }
        });
        return languages;
    }

    private static MessageTranslation findTranslation(List<MessageTranslation> translations, int languageId) {
        for (MessageTranslation translation : translations) {
            if (translation != null && translation.language_id == languageId) {
                return translation;
            }
        }
        return null;
    }
}
