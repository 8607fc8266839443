/*
 * Plain JVM unit tests of LanguageUtils, with no Android runner. Each one builds Language objects
 * by hand and checks the sort order and the preferred-language rule.
 */
package com.eldetra.eldetra.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.eldetra.eldetra.model.language.Language;
import com.eldetra.eldetra.utils.LanguageUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The language rules the profile and its editor show the user's languages by. */
public class LanguageUtilsTest {

    /**
     * Only id and name are set, the two fields these rules read.
     */
    private static Language language(int id, String name) {
        Language l = new Language();
        l.id = id;
        l.name = name;
        return l;
    }

    /** Preferred first (matched by id), the rest by name ignoring case, unknown (null) ones last; in place. */
    @Test
    public void sortPutsThePreferredFirstThenByName() {
        Language italian = language(9, "Italian");
        Language english = language(17, "English");
        Language french = language(7, "french");
        // The null entry checks that unknown entries go last. The lowercase "french" checks that
        // case is ignored, giving english, french, italian.
        List<Language> list = new ArrayList<>(Arrays.asList(null, italian, english, french));

        // The preferred language is a separate object with the same id, so it is matched by id,
        // not by identity.
        List<Language> sorted = LanguageUtils.sortLanguageList(list, language(9, "Italian"));

        // assertSame shows the input list is sorted in place and returned.
        assertSame(list, sorted);
        assertEquals(Arrays.asList(italian, english, french, null), sorted);
        assertEquals(Arrays.asList(english, french, italian),
                LanguageUtils.sortLanguageList(new ArrayList<>(Arrays.asList(italian, french, english)), null));
        // A null list is returned as null rather than raising an error.
        assertNull(LanguageUtils.sortLanguageList(null, english));
    }

    /** The preferred language is the first of the selection, by id. */
    @Test
    public void preferredIsTheFirstOfTheSelection() {
        List<Language> selection = Arrays.asList(language(17, "English"), language(9, "Italian"));
        assertTrue(LanguageUtils.isPreferredLanguage(selection, language(17, "English")));
        assertFalse(LanguageUtils.isPreferredLanguage(selection, language(9, "Italian")));
        // An empty or null selection has no first element, so no language is preferred.
        assertFalse(LanguageUtils.isPreferredLanguage(Collections.<Language>emptyList(), language(17, "English")));
        assertFalse(LanguageUtils.isPreferredLanguage(null, language(17, "English")));
    }
}
