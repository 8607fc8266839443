/*
 * Holds a contact id, its preferred language and a list of language ids.
 */
package com.eldetra.eldetra.model.contact;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class NotificationContact {
    public List<Integer> language_ids;
    public int contact_id;
    public int preferred_language_id;
}
