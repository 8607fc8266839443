/*
 * Declares getter and setter pairs for twenty-four fields of RSelfiemojiUrls, and all of them are
 * Strings, so each field can be set to null through these accessors. The names fall into path, gif
 * and static groups, and two groups repeat the same numeric suffixes.
 */
package io.realm;

public interface RSelfiemojiUrlsRealmProxyInterface {
    public String realmGet$pathTimeline();
    public void realmSet$pathTimeline(String value);
    /**
     * path32 through path414 form a numbered series whose six numbers recur in the static series
     * below.
     */
    public String realmGet$path32();
    public void realmSet$path32(String value);
    public String realmGet$path48();
    public void realmSet$path48(String value);
    public String realmGet$path64();
    public void realmSet$path64(String value);
    public String realmGet$path96();
    public void realmSet$path96(String value);
    public String realmGet$path128();
    public void realmSet$path128(String value);
    public String realmGet$path414();
    public void realmSet$path414(String value);
    public String realmGet$pathSnapchat();
    public void realmSet$pathSnapchat(String value);
    /**
     * Each Wm accessor sits beside a same-named accessor without the suffix, and the two are
     * separate fields with separate values.
     */
    public String realmGet$pathSnapchatWm();
    public void realmSet$pathSnapchatWm(String value);
    public String realmGet$pathKeyboard();
    public void realmSet$pathKeyboard(String value);
    public String realmGet$pathKeyboardWm();
    public void realmSet$pathKeyboardWm(String value);
    public String realmGet$pathEldetra();
    public void realmSet$pathEldetra(String value);
    public String realmGet$gifSnapchat();
    public void realmSet$gifSnapchat(String value);
    /**
     * This pair spells its suffix WM rather than Wm; accessor names must match exactly, so callers
     * have to use this spelling.
     */
    public String realmGet$gifSnapchatWM();
    public void realmSet$gifSnapchatWM(String value);
    public String realmGet$gifKeyboard();
    public void realmSet$gifKeyboard(String value);
    public String realmGet$gifKeyboardWm();
    public void realmSet$gifKeyboardWm(String value);
    public String realmGet$gifEldetra();
    public void realmSet$gifEldetra(String value);
    /**
     * static32 to static414 repeat the numbers of the path series: 32, 48, 64, 96, 128 and 414.
     */
    public String realmGet$static32();
    public void realmSet$static32(String value);
    public String realmGet$static48();
    public void realmSet$static48(String value);
    public String realmGet$static64();
    public void realmSet$static64(String value);
    public String realmGet$static96();
    public void realmSet$static96(String value);
    public String realmGet$static128();
    public void realmSet$static128(String value);
    public String realmGet$static414();
    public void realmSet$static414(String value);
    /**
     * gifTimeline stands apart from the other gif accessors; callers reach methods by name, so
     * their order here has no effect.
     */
    public String realmGet$gifTimeline();
    public void realmSet$gifTimeline(String value);
}
