/*
 * Persists a selfiemoji entry in Realm, with its privacy setting and two URL sets held as linked
 * Realm objects, and converts it to and from the Selfiemoji model. copy reads the model through
 * its getters, builds new RSelfiemojiPrivacy and RSelfiemojiUrls children from the model's nested
 * objects, and links them to this entry. toSelfiemoji walks the same fields back and turns each
 * child into its model type. Field access goes through realmGet$/realmSet$ so a Realm-managed
 * instance uses its stored row, and the boolean fields map to model setters without the "is"
 * prefix.
 */
package com.eldetra.eldetra.database.selfiemoji;

import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;

import io.realm.RSelfiemojiRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RSelfiemoji extends RealmObject implements RSelfiemojiRealmProxyInterface {

    /**
     * Primary key from Selfiemoji.getId(); each stored entry needs a distinct id.
     */
    @PrimaryKey
    public int id;

    public int userId;
    public String token;
    public String createdAt;
    public String description;
    public int likesCount;
    public String userPhoto;
    public String country;
    public String month;
    public int downloadsCount;
    public boolean isDownloadedByRequest;
    public boolean isLikedByRequested;
    public String created;
    public String userName;
    public String fullName;
    public boolean allDownloaded;
    /**
     * Package-private, but Realm still persists it like the public fields because it is neither
     * static, transient nor ignored.
     */
    String placeholderSelfiemoji;
    boolean isDownloadedFromTimeline;
    /**
     * Private, so only the realm accessors and the two mapping methods reach it; Realm still
     * persists it.
     */
    private String flagUrl;

    /**
     * Linked object; copy replaces it with a new RSelfiemojiPrivacy on every call.
     */
    public RSelfiemojiPrivacy privacy;
    /**
     * Both URL links use the RSelfiemojiUrls type and are converted with the same methods; only
     * the source getter differs.
     */
    public RSelfiemojiUrls selfiemojiUrls;
    public RSelfiemojiUrls selfiemojiCloudfrontUrls;

    /**
     * Overwrites all fields and links with the model's values and returns this. getPrivacy() must
     * not return null, because RSelfiemojiPrivacy.copy reads from it directly.
     */
    public RSelfiemoji copy (Selfiemoji selfiemoji) {

        // Three new child objects are made per call, so calling copy again links new children
        // instead of updating the previous ones, and the old ones are no longer referenced by this
        // entry.
        RSelfiemojiUrls rSelfiemojiUrls = new RSelfiemojiUrls();
        // A separate instance from rSelfiemojiUrls, so the two URL links never point at one
        // object.
        RSelfiemojiUrls rSelfiemojiCloudfrontUrls = new RSelfiemojiUrls();
        RSelfiemojiPrivacy rPrivacy = new RSelfiemojiPrivacy();

        realmSet$id(selfiemoji.getId());
        realmSet$userId(selfiemoji.getUserId());
        realmSet$token(selfiemoji.getToken());
        realmSet$privacy(rPrivacy.copy(selfiemoji.getPrivacy()));
        realmSet$createdAt(selfiemoji.getCreatedAt());
        realmSet$description(selfiemoji.getDescription());
        realmSet$selfiemojiUrls(rSelfiemojiUrls.copy(selfiemoji.getSelfiemojiUrls()));
        realmSet$selfiemojiCloudfrontUrls(rSelfiemojiCloudfrontUrls.copy(selfiemoji.getSelfiemojiCloudfrontUrls()));
        realmSet$likesCount(selfiemoji.getLikesCount());
        realmSet$userPhoto(selfiemoji.getUserPhoto());
        realmSet$country(selfiemoji.getCountry());
        realmSet$month(selfiemoji.getMonth());
        realmSet$downloadsCount(selfiemoji.getDownloadsCount());
        realmSet$isDownloadedByRequest(selfiemoji.isDownloadedByRequest());
        realmSet$isLikedByRequested(selfiemoji.isLikedByRequested());
        realmSet$created(selfiemoji.getCreated());
        realmSet$userName(selfiemoji.getUserName());
        realmSet$fullName(selfiemoji.getFullName());
        realmSet$allDownloaded(selfiemoji.isAllDownloaded());
        realmSet$placeholderSelfiemoji(selfiemoji.getPlaceholderSelfiemoji());
        realmSet$isDownloadedFromTimeline(selfiemoji.isDownloadedFromTimeline());
        realmSet$flagUrl(selfiemoji.getFlagUrl());

        return this;
    }

    /**
     * Builds a new Selfiemoji on each call. The privacy link and both URL links are dereferenced
     * without checks, so an entry stored with any of them null throws NullPointerException here.
     */
    public Selfiemoji toSelfiemoji() {

        Selfiemoji selfiemoji = new Selfiemoji();

        selfiemoji.setId(realmGet$id());
        selfiemoji.setUserId(realmGet$userId());
        selfiemoji.setToken(realmGet$token());
        selfiemoji.setPrivacy(realmGet$privacy().toPrivacy());
        selfiemoji.setCreatedAt(realmGet$createdAt());
        selfiemoji.setDescription(realmGet$description());
        selfiemoji.setSelfiemojiUrls(realmGet$selfiemojiUrls().toSelfiemojiUrls());
        selfiemoji.setSelfiemojiCloudfrontUrls(realmGet$selfiemojiCloudfrontUrls().toSelfiemojiUrls());
        selfiemoji.setLikesCount(realmGet$likesCount());
        selfiemoji.setUserPhoto(realmGet$userPhoto());
        selfiemoji.setCountry(realmGet$country());
        selfiemoji.setMonth(realmGet$month());
        selfiemoji.setDownloadsCount(realmGet$downloadsCount());
        // The field isDownloadedByRequest pairs with setDownloadedByRequest; the "is" prefix is
        // dropped the same way for isLikedByRequested and isDownloadedFromTimeline.
        selfiemoji.setDownloadedByRequest(realmGet$isDownloadedByRequest());
        selfiemoji.setLikedByRequested(realmGet$isLikedByRequested());
        selfiemoji.setCreated(realmGet$created());
        selfiemoji.setUserName(realmGet$userName());
        selfiemoji.setFullName(realmGet$fullName());
        selfiemoji.setAllDownloaded(realmGet$allDownloaded());
        selfiemoji.setPlaceholderSelfiemoji(realmGet$placeholderSelfiemoji());
        selfiemoji.setDownloadedFromTimeline(realmGet$isDownloadedFromTimeline());
        selfiemoji.setFlagUrl(realmGet$flagUrl());

        return selfiemoji;
    }



    // realm getters and setters
    // ******************************************************************************************
    @Override
    public boolean realmGet$allDownloaded() {
        return allDownloaded;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$created() {
        return created;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$downloadsCount() {
        return downloadsCount;
    }

    @Override
    public String realmGet$flagUrl() {
        return flagUrl;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDownloadedByRequest() {
        return isDownloadedByRequest;
    }

    @Override
    public boolean realmGet$isDownloadedFromTimeline() {
        return isDownloadedFromTimeline;
    }

    @Override
    public boolean realmGet$isLikedByRequested() {
        return isLikedByRequested;
    }

    @Override
    public int realmGet$likesCount() {
        return likesCount;
    }

    @Override
    public String realmGet$month() {
        return month;
    }

    @Override
    public String realmGet$placeholderSelfiemoji() {
        return placeholderSelfiemoji;
    }

    /**
     * Returns the linked object itself, not a copy; toSelfiemoji calls toPrivacy on it to detach
     * the values.
     */
    @Override
    public RSelfiemojiPrivacy realmGet$privacy() {
        return privacy;
    }

    @Override
    public RSelfiemojiUrls realmGet$selfiemojiCloudfrontUrls() {
        return selfiemojiCloudfrontUrls;
    }

    @Override
    public RSelfiemojiUrls realmGet$selfiemojiUrls() {
        return selfiemojiUrls;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public String realmGet$userPhoto() {
        return userPhoto;
    }

    @Override
    public void realmSet$allDownloaded(boolean allDownloaded) {
        this.allDownloaded = allDownloaded;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$created(String created) {
        this.created = created;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$downloadsCount(int downloadsCount) {
        this.downloadsCount = downloadsCount;
    }

    @Override
    public void realmSet$flagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDownloadedByRequest(boolean isDownloadedByRequest) {
        this.isDownloadedByRequest = isDownloadedByRequest;
    }

    @Override
    public void realmSet$isDownloadedFromTimeline(boolean isDownloadedFromTimeline) {
        this.isDownloadedFromTimeline = isDownloadedFromTimeline;
    }

    @Override
    public void realmSet$isLikedByRequested(boolean isLikedByRequested) {
        this.isLikedByRequested = isLikedByRequested;
    }

    @Override
    public void realmSet$likesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    @Override
    public void realmSet$month(String month) {
        this.month = month;
    }

    @Override
    public void realmSet$placeholderSelfiemoji(String placeholderSelfiemoji) {
        this.placeholderSelfiemoji = placeholderSelfiemoji;
    }

    @Override
    public void realmSet$privacy(RSelfiemojiPrivacy privacy) {
        this.privacy = privacy;
    }

    @Override
    public void realmSet$selfiemojiCloudfrontUrls(RSelfiemojiUrls selfiemojiCloudfrontUrls) {
        this.selfiemojiCloudfrontUrls = selfiemojiCloudfrontUrls;
    }

    @Override
    public void realmSet$selfiemojiUrls(RSelfiemojiUrls selfiemojiUrls) {
        this.selfiemojiUrls = selfiemojiUrls;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public void realmSet$userPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
