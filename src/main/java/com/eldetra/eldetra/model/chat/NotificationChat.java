/*
 * Field-less type that Parceler can still wrap and pass through a Parcel.
 */
package com.eldetra.eldetra.model.chat;

import org.parceler.Parcel;

@Parcel
public class NotificationChat {
}
