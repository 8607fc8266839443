/*
 * Declares getter and setter pairs for the RSelfiemoji fields, which mix primitive int and boolean
 * values, String values and references to two other model types. Two separate fields share the
 * RSelfiemojiUrls type, and privacy holds an RSelfiemojiPrivacy.
 */
package io.realm;

import com.eldetra.eldetra.database.selfiemoji.RSelfiemojiPrivacy;
import com.eldetra.eldetra.database.selfiemoji.RSelfiemojiUrls;

public interface RSelfiemojiRealmProxyInterface {
    /**
     * Primitive boolean and int fields such as this one cannot take null through these accessors,
     * unlike the String and object-typed ones.
     */
    public boolean realmGet$allDownloaded();
    public void realmSet$allDownloaded(boolean value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$placeholderSelfiemoji();
    public void realmSet$placeholderSelfiemoji(String value);
    /**
     * Takes and returns a whole RSelfiemojiUrls object rather than a plain value.
     */
    public RSelfiemojiUrls realmGet$selfiemojiUrls();
    public void realmSet$selfiemojiUrls(RSelfiemojiUrls value);
    /**
     * A second field of the same RSelfiemojiUrls type, read and set independently of
     * selfiemojiUrls.
     */
    public RSelfiemojiUrls realmGet$selfiemojiCloudfrontUrls();
    public void realmSet$selfiemojiCloudfrontUrls(RSelfiemojiUrls value);
    public RSelfiemojiPrivacy realmGet$privacy();
    public void realmSet$privacy(RSelfiemojiPrivacy value);
    public String realmGet$month();
    public void realmSet$month(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * created and createdAt are both plain Strings, so the interface imposes no date format on
     * either.
     */
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$flagUrl();
    public void realmSet$flagUrl(String value);
    /**
     * userId is an int while userPhoto, userName and fullName are Strings, so only userId cannot
     * be null.
     */
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$userPhoto();
    public void realmSet$userPhoto(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public int realmGet$downloadsCount();
    public void realmSet$downloadsCount(int value);
    public int realmGet$likesCount();
    public void realmSet$likesCount(int value);
    public boolean realmGet$isDownloadedFromTimeline();
    public void realmSet$isDownloadedFromTimeline(boolean value);
    public boolean realmGet$isDownloadedByRequest();
    public void realmSet$isDownloadedByRequest(boolean value);
    public boolean realmGet$isLikedByRequested();
    public void realmSet$isLikedByRequested(boolean value);
}
