/*
 * Callback asking the implementer to kick the given contact.
 */
package com.eldetra.eldetra.listeners;

import com.eldetra.eldetra.model.contact.Contact;

public interface ContactListener {
    void kickUser(Contact user);
}
