/*
 * Carries a contact list as given; it is neither copied, sorted nor null-checked.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.contact.Contact;

import java.util.List;

public class OnContactListFiltered {

    public List<Contact> contactList;

    public OnContactListFiltered(List<Contact> contactList) {
        this.contactList = contactList;
    }
}
