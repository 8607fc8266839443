/*
 * Parcelable notification record holding a sender name, ids, date strings, a session id, an
 * embedded Message and optional notification text.
 */
package com.eldetra.eldetra.model.message;

import android.support.annotation.Nullable;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel
public class NotificationMessage {
    public String received_date;
    public String sender_name;
    public int chat_message_id;
    public int message_id;
    @Nullable
    public String notification_content;
    public Message chat_message;
    public int contact_id;
    public String read_date;

    public int chat_session_id;
}
