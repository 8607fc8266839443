/*
 * Tests three parts of the contact screens in isolation: reading the phonebook through
 * ContactsProvider, the ContactsAdapter name filter, and MLinkImageView. Filter results arrive as
 * an OnContactListFiltered event on the default EventBus. The test registers itself as a
 * subscriber, onFiltered stores the list in filtered, and the test unregisters once it is done.
 */
package com.eldetra.eldetra.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.adapter.ContactsAdapter;
import com.eldetra.eldetra.event.OnContactListFiltered;
import com.eldetra.eldetra.host.Device;
import com.eldetra.eldetra.model.contact.Contact;
import com.eldetra.eldetra.provider.ContactsProvider;
import com.eldetra.eldetra.utils.Utils;
import com.eldetra.eldetra.widget.imageview.MLinkImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules the contact and group jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ContactRulesTest {

    /** Phonebook numbers are cleaned and made international; one contact per number, the first name wins. */
    @Test
    public void phonebookNumbers() {
        // Spaces and brackets are stripped and the name is capitalized. The next entry has the
        // same number once cleaned, so it is dropped and the first name is kept.
        Device.PHONEBOOK.add(new String[]{"ana lopez", "+34 617 (000) 501"});
        Device.PHONEBOOK.add(new String[]{"Ana Again", "+34617000501"});
        // A "00" prefix becomes "+": "0033-617-000-502" turns into "+33617000502".
        Device.PHONEBOOK.add(new String[]{"Ben", "0033-617-000-502"});
        // A number with no international prefix keeps its digits, leading 0 included, and gets the
        // device country code in front: "(020) 555-01" gives the code plus "02055501".
        Device.PHONEBOOK.add(new String[]{"Cal", "(020) 555-01"});
        // An empty number yields no contact.
        Device.PHONEBOOK.add(new String[]{"Empty", ""});
        List<String> got = new ArrayList<>();
        for (Contact c : new ContactsProvider(Device.app()).getPhoneNumbers()) {
            // phoneId keeps the number exactly as written in the phonebook.
            got.add(c.name + " " + c.phone + " " + c.phoneId);
        }
        assertEquals(Arrays.asList("Ana Lopez +34617000501 +34 617 (000) 501", "Ben +33617000502 0033-617-000-502",
                "Cal " + Utils.COUNTRY_CODE() + "02055501 (020) 555-01"), got);
    }

    /**
     * Set by onFiltered and polled by contactSearch; null means no result has arrived yet.
     */
    private List<Contact> filtered;

    @Subscribe
    public void onFiltered(OnContactListFiltered event) {
        filtered = event.contactList;
    }

    /** Search matches a part of the name in any case; contacts without a name never match. */
    @Test
    public void contactSearch() {
        Contact ana = new Contact("Ana Lopez", "+34617000501", 1, 4);
        Contact noName = new Contact(null, "+34617000502", 2, 4);
        Contact ben = new Contact("Ben", "+34617000503", 3, 4);
        // The adapter starts empty, and setOriginalData supplies the list that the filter
        // searches.
        ContactsAdapter adapter = new ContactsAdapter(Device.app(), new ArrayList<>(), R.layout.contacts_item, null, true, null);
        adapter.setOriginalData(Arrays.asList(ana, noName, ben));
        EventBus.getDefault().register(this);
        // "LOP" matches inside "Ana Lopez" regardless of case.
        adapter.getFilter().filter("LOP");
        Device.until("the search result", () -> filtered != null);
        assertEquals(Collections.singletonList(ana), filtered);
        // Cleared so the next wait cannot pass on the previous result.
        filtered = null;
        adapter.getFilter().filter("zz");
        Device.until("the empty result", () -> filtered != null);
        assertEquals(Collections.emptyList(), filtered);
        EventBus.getDefault().unregister(this);
    }

    /** A profile link shows only with an address beyond its scheme/host prefix, and opens it whole. */
    @Test
    public void profileLinks() {
        // Null, empty and prefix-only addresses all hide the view. Clicking it then must not
        // throw.
        for (String empty : new String[]{null, "", "https://www.twitter.com/", "http://www"}) {
            MLinkImageView link = new MLinkImageView(Device.app());
            link.setLink(empty, R.drawable.ic_tw_perfil);
            assertEquals(String.valueOf(empty), View.GONE, link.getVisibility());
            link.performClick();
        }
        MLinkImageView link = new MLinkImageView(Device.app());
        link.setLink("https://www.twitter.com/zoe", R.drawable.ic_tw_perfil);
        assertEquals(View.VISIBLE, link.getVisibility());
        // No activity was started by any of the four clicks above.
        assertNull(org.robolectric.Shadows.shadowOf(Device.app()).getNextStartedActivity());
        link.performClick();
        // The visible link opens its whole address with a view intent.
        Intent browser = org.robolectric.Shadows.shadowOf(Device.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.twitter.com/zoe", browser.getDataString());
    }
}
