/*
 * Holds two image URL strings; the one-argument constructor points both at the same URL.
 */
package com.eldetra.eldetra.model.user;

import org.parceler.Parcel;

@SuppressWarnings("WeakerAccess")
@Parcel public class Thumbnails {
    public String profile, contact;
    public Thumbnails() {}
    public Thumbnails(String url) {
        profile = contact = url;
    }
}
