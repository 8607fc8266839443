/*
 * Holds two parallel sets of 12 strings: values that Gson fills from JSON keys named in
 * @SerializedName, and nullable path fields that carry no such name, one for each of those keys.
 * Every field has a plain getter and setter that do no checks. The @Parcel annotation pairs the
 * class with SelfiemojiUrls$$Parcelable. That wrapper copies all 24 fields by direct access,
 * except the private pathKeyboardWm.
 */
package com.eldetra.eldetra.model.selfiemoji;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * No constructor is declared, so Java supplies the no-argument one that
 * SelfiemojiUrls$$Parcelable.read calls; declaring only a constructor with arguments would break
 * that read.
 */
@Parcel
public class SelfiemojiUrls {

    /**
     * The JSON key is the bare number "32", so the field name never appears in the JSON. Renaming
     * the field leaves the mapping intact, but changing the annotation value breaks it.
     */
    @SerializedName("32")
    String static32;
    @SerializedName("48")
    String static48;
    @SerializedName("64")
    String static64;
    @SerializedName("96")
    String static96;
    @SerializedName("128")
    String static128;
    @SerializedName("eldetra")
    String gifEldetra;
    @SerializedName("timeline")
    String gifTimeline;
    @SerializedName("keyboard")
    String gifKeyboard;
    @SerializedName("keyboard-wm")
    String gifKeyboardWm;
    @SerializedName("snapchat")
    String gifSnapchat;
    /**
     * gifSnapchatWM ends in an upper-case WM, unlike pathSnapchatWm; the parcel wrapper and the
     * accessors refer to it by this exact spelling.
     */
    @SerializedName("snapchat-wm")
    String gifSnapchatWM;
    @SerializedName("414")
    String static414;

    @Nullable
    String path32;

    @Nullable
    String path48;

    @Nullable
    String path64;

    @Nullable
    String path96;

    @Nullable
    String path128;

    @Nullable
    String path414;

    @Nullable
    String pathEldetra;

    @Nullable
    String pathTimeline;

    @Nullable
    String pathKeyboard;

    @Nullable
    String pathSnapchat;

    @Nullable
    String pathSnapchatWm;

    /**
     * Because it is private, this is the one field the parcel wrapper reaches through
     * InjectionUtil by a name string, so renaming it means updating the "pathKeyboardWm" literals
     * there too.
     */
    @Nullable
    private String pathKeyboardWm;

    /**
     * Eleven int codes numbered 0 to 10 in declaration order; the 414 size has no code, and
     * nothing in this class maps a code to a field.
     */
    public static final int STATIC_32 = 0;
    public static final int STATIC_48 = 1;
    public static final int STATIC_64 = 2;
    public static final int STATIC_96 = 3;
    public static final int STATIC_128 = 4;
    public static final int GIF_ELDETRA = 5;
    public static final int GIF_TIME_LINE = 6;
    public static final int GIF_KEYBOARD = 7;
    public static final int GIF_SNAP_CHAT = 8;
    public static final int GIF_SNAP_CHAT_WM = 9;
    public static final int GIF_KEYBOARD_WM = 10;

    public String getStatic32() {
        return static32;
    }

    public void setStatic32(String static32) {
        this.static32 = static32;
    }

    public String getStatic48() {
        return static48;
    }

    public void setStatic48(String static48) {
        this.static48 = static48;
    }

    public String getStatic64() {
        return static64;
    }

    public void setStatic64(String static64) {
        this.static64 = static64;
    }

    public String getStatic96() {
        return static96;
    }

    public void setStatic96(String static96) {
        this.static96 = static96;
    }

    public String getStatic128() {
        return static128;
    }

    public void setStatic128(String static128) {
        this.static128 = static128;
    }

    public String getGifEldetra() {
        return gifEldetra;
    }

    public void setGifEldetra(String gifEldetra) {
        this.gifEldetra = gifEldetra;
    }

    public String getGifTimeline() {
        return gifTimeline;
    }

    public void setGifTimeline(String gifTimeline) {
        this.gifTimeline = gifTimeline;
    }

    public String getGifKeyboard() {
        return gifKeyboard;
    }

    public void setGifKeyboard(String gifKeyboard) {
        this.gifKeyboard = gifKeyboard;
    }

    public String getGifSnapchat() {
        return gifSnapchat;
    }

    public void setGifSnapchat(String gifSnapchat) {
        this.gifSnapchat = gifSnapchat;
    }

    public String getGifSnapchatWM() {
        return gifSnapchatWM;
    }

    public void setGifSnapchatWM(String gifSnapchatWM) {
        this.gifSnapchatWM = gifSnapchatWM;
    }

    public String getGifKeyboardWm() {
        return gifKeyboardWm;
    }

    public void setGifKeyboardWm(String gifKeyboardWm) {
        this.gifKeyboardWm = gifKeyboardWm;
    }

    @Nullable
    public String getPath32() {
        return path32;
    }

    public void setPath32(@Nullable String path32) {
        this.path32 = path32;
    }

    @Nullable
    public String getPath48() {
        return path48;
    }

    public void setPath48(@Nullable String path48) {
        this.path48 = path48;
    }

    @Nullable
    public String getPath64() {
        return path64;
    }

    public void setPath64(@Nullable String path64) {
        this.path64 = path64;
    }

    @Nullable
    public String getPath96() {
        return path96;
    }

    public void setPath96(@Nullable String path96) {
        this.path96 = path96;
    }

    @Nullable
    public String getPath128() {
        return path128;
    }

    public void setPath128(@Nullable String path128) {
        this.path128 = path128;
    }

    /**
     * The static414 accessors sit among the path accessors but read and write the JSON-mapped
     * "414" field.
     */
    public String getStatic414() {
        return static414;
    }

    public void setStatic414(String static414) {
        this.static414 = static414;
    }

    @Nullable
    public String getPath414() {
        return path414;
    }

    public void setPath414(@Nullable String path414) {
        this.path414 = path414;
    }

    @Nullable
    public String getPathEldetra() {
        return pathEldetra;
    }

    public void setPathEldetra(@Nullable String pathEldetra) {
        this.pathEldetra = pathEldetra;
    }

    @Nullable
    public String getPathTimeline() {
        return pathTimeline;
    }

    public void setPathTimeline(@Nullable String pathTimeline) {
        this.pathTimeline = pathTimeline;
    }

    @Nullable
    public String getPathKeyboard() {
        return pathKeyboard;
    }

    public void setPathKeyboard(@Nullable String pathKeyboard) {
        this.pathKeyboard = pathKeyboard;
    }

    @Nullable
    public String getPathSnapchat() {
        return pathSnapchat;
    }

    public void setPathSnapchat(@Nullable String pathSnapchat) {
        this.pathSnapchat = pathSnapchat;
    }

    @Nullable
    public String getPathSnapchatWm() {
        return pathSnapchatWm;
    }

    public void setPathSnapchatWm(@Nullable String pathSnapchatWm) {
        this.pathSnapchatWm = pathSnapchatWm;
    }

    @Nullable
    public String getPathKeyboardWm() {
        return pathKeyboardWm;
    }

    /**
     * This setter is bypassed when parceling; the wrapper sets the field by reflection instead.
     */
    public void setPathKeyboardWm(@Nullable String pathKeyboardWm) {
        this.pathKeyboardWm = pathKeyboardWm;
    }
}
