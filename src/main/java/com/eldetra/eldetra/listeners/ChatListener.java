/*
 * Callback invoked to create a chat with the given contact.
 */
package com.eldetra.eldetra.listeners;

import com.eldetra.eldetra.model.contact.Contact;

public interface ChatListener {
    void onCreateChat(Contact contact);
}
