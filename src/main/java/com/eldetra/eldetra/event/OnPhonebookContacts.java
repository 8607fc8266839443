/*
 * Carries contacts with a success flag. A null list is replaced by an empty ArrayList, so contacts
 * is never null after construction.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.contact.Contact;

import java.util.ArrayList;
import java.util.List;

public class OnPhonebookContacts {

    public List<Contact> contacts;
    public boolean success;

    public OnPhonebookContacts(List<Contact> contacts) {
        if (contacts != null)
        {
            this.contacts = contacts;
            success = true;
        } else {
            this.contacts = new ArrayList<>();
            success = false;
        }
    }
}
