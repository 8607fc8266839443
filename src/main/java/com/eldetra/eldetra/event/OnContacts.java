/*
 * Holds a map of contacts keyed by Integer, keeping the caller's own map reference.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.contact.Contact;

import java.util.HashMap;

public class OnContacts {

    public HashMap<Integer, Contact> contacts;

    public OnContacts(HashMap<Integer, Contact> contact) {
        this.contacts = contact;
    }
}
