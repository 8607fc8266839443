/*
 * Models one selfiemoji that Gson fills from JSON and that Parceler carries between Android
 * components. @SerializedName maps the snake_case keys onto these fields. Selfiemoji$$Parcelable
 * copies the package-private fields directly and reaches the two private ones by reflection. Apart
 * from plain accessors, toEmoji adapts the object to the widget's Emoji type, and
 * checkAllIsDownloaded derives allDownloaded from the path getters of selfiemojiUrls. No accessor
 * checks its input.
 */
package com.eldetra.eldetra.model.selfiemoji;

import com.google.gson.annotations.SerializedName;
import com.eldetra.eldetra.widget.emoji.Emoji;

import org.parceler.Parcel;

/**
 * Parceler's read builds the object with the implicit no-arg constructor, so adding only a
 * constructor with arguments would break Selfiemoji$$Parcelable.read.
 */
@Parcel
public class Selfiemoji {
    int id;
    @SerializedName("user_id")
    int userId;
    @SerializedName("original_url")
    String originalUrl;
    String originalUrlPath;
    String token;
    Privacy privacy;
    @SerializedName("created_at")
    String createdAt;
    String description;
    /**
     * Two URL sets of the same type come from the urls and cloudfront_urls keys.
     * checkAllIsDownloaded inspects only this first one.
     */
    @SerializedName("urls")
    SelfiemojiUrls selfiemojiUrls;
    @SerializedName("cloudfront_urls")
    SelfiemojiUrls selfiemojiCloudfrontUrls;
    @SerializedName("likes_count")
    int likesCount;
    @SerializedName("user_photo")
    String userPhoto;
    String country;
    String month;
    @SerializedName("downloads_count")
    int downloadsCount;
    /**
     * The field name may change freely, but the annotation string must keep matching the JSON key
     * is_downloaded_by_requester.
     */
    @SerializedName("is_downloaded_by_requester")
    boolean isDownloadedByRequest;
    @SerializedName("is_liked_by_requester")
    boolean isLikedByRequested;
    String created;
    @SerializedName("username")
    String userName;
    @SerializedName("full_name")
    String fullName;
    /**
     * This stays false unless JSON, a parcel or the setter supplies true.
     */
    boolean areRescaledGifsAvailable = false;
    /**
     * Set by checkAllIsDownloaded or its setter, and parcelled as well. A rebuilt object therefore
     * keeps the last computed value without a recheck.
     */
    boolean allDownloaded;
    String placeholderSelfiemoji;
    /**
     * Private, unlike the other fields, so Selfiemoji$$Parcelable reaches it through InjectionUtil
     * by name. Renaming it breaks that string lookup.
     */
    private boolean isDownloadedFromTimeline;
    /**
     * Also private and looked up by name in the parcel wrapper, so the same renaming rule applies.
     */
    @SerializedName("flag_url")
    private String flagUrl;

    /**
     * Builds a new Emoji on each call and gives it a back reference to this object. Category 2 and
     * resource -1 are fixed, and id is copied. The token is wrapped in angle brackets, so token
     * abc gives <abc>, and a null token gives <null> because String.format prints null that way.
     */
    public Emoji toEmoji() {
        Emoji emoji = new Emoji();
        emoji.category = 2;
        emoji.id = id;
        emoji.resource = -1;
        emoji.unicode = String.format("<%s>", token);
        emoji.selfiemoji = this;
        return emoji;
    }

    /**
     * Sets allDownloaded to true only when all nine path getters return non-null. Example: every
     * path set except the timeline path gives false. selfiemojiUrls must be non-null beforehand,
     * or the first getter call throws NullPointerException.
     */
    public void checkAllIsDownloaded() {
        allDownloaded = selfiemojiUrls.getPath32() != null && selfiemojiUrls.getPath48() != null && selfiemojiUrls.getPath64() != null && selfiemojiUrls.getPath96() != null && selfiemojiUrls.getPath128() != null && selfiemojiUrls.getPathKeyboardWm() != null && selfiemojiUrls.getPathEldetra() != null && selfiemojiUrls.getPathSnapchatWm() != null && selfiemojiUrls.getPathTimeline() != null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Privacy getPrivacy() {
        return privacy;
    }

    public void setPrivacy(Privacy privacy) {
        this.privacy = privacy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public SelfiemojiUrls getSelfiemojiUrls() {
        return selfiemojiUrls;
    }

    public void setSelfiemojiUrls(SelfiemojiUrls selfiemojiUrls) {
        this.selfiemojiUrls = selfiemojiUrls;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDownloadsCount() {
        return downloadsCount;
    }

    public void setDownloadsCount(int downloadsCount) {
        this.downloadsCount = downloadsCount;
    }

    /**
     * These accessors drop the is prefix of the field. For example, setDownloadedByRequest writes
     * isDownloadedByRequest.
     */
    public boolean isDownloadedByRequest() {
        return isDownloadedByRequest;
    }

    public void setDownloadedByRequest(boolean downloadedByRequest) {
        isDownloadedByRequest = downloadedByRequest;
    }

    public boolean isLikedByRequested() {
        return isLikedByRequested;
    }

    public void setLikedByRequested(boolean likedByRequested) {
        isLikedByRequested = likedByRequested;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public boolean isAreRescaledGifsAvailable() {
        return areRescaledGifsAvailable;
    }

    public void setAreRescaledGifsAvailable(boolean areRescaledGifsAvailable) {
        this.areRescaledGifsAvailable = areRescaledGifsAvailable;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getOriginalUrlPath() {
        return originalUrlPath;
    }

    public void setOriginalUrlPath(String originalUrlPath) {
        this.originalUrlPath = originalUrlPath;
    }

    public boolean isAllDownloaded() {
        return allDownloaded;
    }

    public void setAllDownloaded(boolean allDownloaded) {
        this.allDownloaded = allDownloaded;
    }

    public SelfiemojiUrls getSelfiemojiCloudfrontUrls() {
        return selfiemojiCloudfrontUrls;
    }

    public void setSelfiemojiCloudfrontUrls(SelfiemojiUrls selfiemojiCloudfrontUrls) {
        this.selfiemojiCloudfrontUrls = selfiemojiCloudfrontUrls;
    }

    public String getPlaceholderSelfiemoji() {
        return placeholderSelfiemoji;
    }

    public void setPlaceholderSelfiemoji(String placeholderSelfiemoji) {
        this.placeholderSelfiemoji = placeholderSelfiemoji;
    }

    @Override
    public String toString() {
        // Lists every field, including the two private ones. The privacy and URL objects appear
        // through their own toString.
        return "Selfiemoji{" +
                "id=" + id +
                ", userId=" + userId +
                ", originalUrl='" + originalUrl + '\'' +
                ", originalUrlPath='" + originalUrlPath + '\'' +
                ", token='" + token + '\'' +
                ", privacy=" + privacy +
                ", createdAt='" + createdAt + '\'' +
                ", description='" + description + '\'' +
                ", selfiemojiUrls=" + selfiemojiUrls +
                ", selfiemojiCloudfrontUrls=" + selfiemojiCloudfrontUrls +
                ", likesCount=" + likesCount +
                ", userPhoto='" + userPhoto + '\'' +
                ", country='" + country + '\'' +
                ", month='" + month + '\'' +
                ", downloadsCount=" + downloadsCount +
                ", isDownloadedByRequest=" + isDownloadedByRequest +
                ", isLikedByRequested=" + isLikedByRequested +
                ", created='" + created + '\'' +
                ", userName='" + userName + '\'' +
                ", fullName='" + fullName + '\'' +
                ", allDownloaded=" + allDownloaded +
                ", placeholderSelfiemoji='" + placeholderSelfiemoji + '\'' +
                ", isDownloadedFromTimeline=" + isDownloadedFromTimeline +
                ", flagUrl='" + flagUrl + '\'' +
                ", areRescaledGifsAvailable=" + areRescaledGifsAvailable +
                '}';
    }

    /**
     * Public access to the private flag. The parcel wrapper does not use this accessor and reads
     * the field by reflection.
     */
    public boolean isDownloadedFromTimeline() {
        return isDownloadedFromTimeline;
    }

    public void setDownloadedFromTimeline(boolean downloadedFromTimeline) {
        isDownloadedFromTimeline = downloadedFromTimeline;
    }

    /**
     * flagUrl comes from the flag_url key. Outside reflection, this getter and its setter are the
     * only way to reach it.
     */
    public String getFlagUrl() {
        return flagUrl;
    }

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }
}
