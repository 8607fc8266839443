/*
 * Parcelable record of a chat message: sender id and name, content, session id, phone, thumbnail,
 * timestamps kept as plain strings, read state, content type and size, language id, a translate
 * flag and a list of translations that may be null.
 */
package com.eldetra.eldetra.model.message;

import java.util.List;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel
public class Message {
    public int id;
    public int user_id;
    public String user_name;
    public String content;
    public String received_date;
    public String sent_date;
    public String read_date;
    public String created;
    public String updated;
    public int chat_session_id;
    public String phone;
    public String thumbnail;

    public String propagated_date;
    public String device_type;

    public boolean is_read;
    public String content_type;
    public int content_size;

    public int language_id;
    public boolean translate;

    public List<MessageTranslation> translations;

}
