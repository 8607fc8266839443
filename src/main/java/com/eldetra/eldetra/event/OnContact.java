/*
 * Holds one Contact, stored as given with no null check.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.contact.Contact;

public class OnContact {

    public Contact contact;

    public OnContact(Contact contact) {
        this.contact = contact;
    }

}
