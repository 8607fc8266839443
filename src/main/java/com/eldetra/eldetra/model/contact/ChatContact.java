/*
 * Holds a chat participant's user id, name, phone and language fields.
 */
package com.eldetra.eldetra.model.contact;

import org.parceler.Parcel;

@Parcel
public class ChatContact {
    public int language_id;
    public String language_ids;
    public String name;
    public String phone;
    public int user_id;
}
