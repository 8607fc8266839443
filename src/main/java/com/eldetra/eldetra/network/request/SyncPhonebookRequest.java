package com.eldetra.eldetra.network.request;

import com.eldetra.eldetra.model.contact.Contact;

import java.util.ArrayList;
import java.util.List;

public class SyncPhonebookRequest extends BaseRequest {

    /**
     * The phonebook numbers, each as read from the device contacts (normalised to "+<code><number>").
     * Contacts without a number are left out.
     */
    public List<String> phones;

    public SyncPhonebookRequest(List<Contact> contacts) {
        prepare();
        phones = new ArrayList<>();
        if (contacts != null) {
            for (Contact contact : contacts) {
                if (contact != null && contact.phone != null && !contact.phone.isEmpty()) {
                    phones.add(contact.phone);
                }
            }
        }
    }

}
