/*
 * Parcelable pairing of translated text with the numeric id of its language.
 */
package com.eldetra.eldetra.model.message;

import org.parceler.Parcel;

@Parcel
public class MessageTranslation {
    public String translation;
    public int language_id;
}
