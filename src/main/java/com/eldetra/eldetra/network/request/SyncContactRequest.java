/*
 * Adds only the contact_id taken from a NotificationContact to the common BaseRequest fields.
 */
package com.eldetra.eldetra.network.request;

import com.eldetra.eldetra.model.contact.NotificationContact;

public class SyncContactRequest extends BaseRequest {
    public int contact_id;

    public SyncContactRequest(NotificationContact contact) {
        prepare();
        contact_id = contact.contact_id;
    }
}
