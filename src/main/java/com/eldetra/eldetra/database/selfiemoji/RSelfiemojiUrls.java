/*
 * Stores 24 string values (six static, six gif and twelve path entries) as a Realm object and
 * converts them to and from the plain SelfiemojiUrls model. copy pulls every value from a model
 * into this object, and toSelfiemojiUrls builds a new model from it, so a stored model comes back
 * with the same 24 values, nulls included. Both conversions use only the realmGet$/realmSet$
 * accessors. On an unmanaged instance these read and write the public fields, and on a
 * Realm-managed proxy Realm overrides them to work on the stored row.
 */
package com.eldetra.eldetra.database.selfiemoji;

import com.eldetra.eldetra.model.selfiemoji.SelfiemojiUrls;

import io.realm.RSelfiemojiUrlsRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Each public field is one Realm column. Each field's realmGet$/realmSet$ pair must carry the
 * field's exact name as its suffix, because Realm generates the implemented proxy interface from
 * these field names.
 */
public class RSelfiemojiUrls extends RealmObject implements RSelfiemojiUrlsRealmProxyInterface {
    /**
     * The fields are nullable Strings with no initial value, so a new unmanaged instance holds
     * null in all 24 until copy fills them.
     */
    public String static32;
    public String path32;
    public String static48;
    public String path48;
    public String static64;
    public String path64;
    public String static96;
    public String path96;
    public String static128;
    public String static414;
    public String path128;
    public String path414;
    public String gifEldetra;
    public String pathEldetra;
    public String gifTimeline;
    public String pathTimeline;
    public String gifKeyboard;
    public String pathKeyboard;
    public String gifKeyboardWm;
    public String pathKeyboardWm;
    public String gifSnapchat;
    public String pathSnapchat;
    /**
     * This name uses an uppercase WM while its companion pathSnapchatWm uses Wm, and each accessor
     * follows its field's spelling exactly. Rename a field only together with its accessor pair
     * and the model getter or setter used in copy and toSelfiemojiUrls.
     */
    public String gifSnapchatWM;
    public String pathSnapchatWm;

    /**
     * Overwrites all 24 fields from data with one realmSet$ call each and returns this, so the
     * call can be chained. Writing through realmSet$ instead of assigning the fields means that on
     * a managed instance the values reach the database, which Realm allows only inside an open
     * write transaction. A null data throws NullPointerException at the first getter, before any
     * field changes. Null values inside data are stored as null.
     */
    public RSelfiemojiUrls copy(SelfiemojiUrls data) {
        realmSet$static32(data.getStatic32());
        realmSet$path32(data.getPath32());
        realmSet$static48(data.getStatic48());
        realmSet$path48(data.getPath48());
        realmSet$static64(data.getStatic64());
        realmSet$path64(data.getPath64());
        realmSet$static96(data.getStatic96());
        realmSet$path96(data.getPath96());
        realmSet$static128(data.getStatic128());
        realmSet$static414(data.getStatic414());
        realmSet$path128(data.getPath128());
        realmSet$path414(data.getPath414());
        realmSet$gifEldetra(data.getGifEldetra());
        realmSet$pathEldetra(data.getPathEldetra());
        realmSet$gifTimeline(data.getGifTimeline());
        realmSet$pathTimeline(data.getPathTimeline());
        realmSet$gifKeyboard(data.getGifKeyboard());
        realmSet$pathKeyboard(data.getPathKeyboard());
        realmSet$gifKeyboardWm(data.getGifKeyboardWm());
        realmSet$pathKeyboardWm(data.getPathKeyboardWm());
        realmSet$gifSnapchat(data.getGifSnapchat());
        realmSet$pathSnapchat(data.getPathSnapchat());
        realmSet$gifSnapchatWM(data.getGifSnapchatWM());
        realmSet$pathSnapchatWm(data.getPathSnapchatWm());
        return this;
    }

    /**
     * Builds a new SelfiemojiUrls and fills each of its 24 setters from the matching realmGet$, so
     * the caller gets a separate model object instead of this Realm object. The setter order
     * differs from copy's order, but every value still goes to its same-named setter, so the order
     * has no effect on the result.
     */
    public SelfiemojiUrls toSelfiemojiUrls() {
        SelfiemojiUrls data = new SelfiemojiUrls();
        data.setStatic32(realmGet$static32());
        data.setStatic48(realmGet$static48());
        data.setStatic64(realmGet$static64());
        data.setStatic96(realmGet$static96());
        data.setStatic128(realmGet$static128());
        data.setStatic414(realmGet$static414());
        data.setGifKeyboard(realmGet$gifKeyboard());
        data.setGifKeyboardWm(realmGet$gifKeyboardWm());
        data.setGifEldetra(realmGet$gifEldetra());
        data.setGifSnapchat(realmGet$gifSnapchat());
        data.setGifSnapchatWM(realmGet$gifSnapchatWM());
        data.setGifTimeline(realmGet$gifTimeline());
        data.setPath32(realmGet$path32());
        data.setPath48(realmGet$path48());
        data.setPath64(realmGet$path64());
        data.setPath96(realmGet$path96());
        data.setPath128(realmGet$path128());
        data.setPath414(realmGet$path414());
        data.setPathSnapchatWm(realmGet$pathSnapchatWm());
        data.setPathSnapchat(realmGet$pathSnapchat());
        data.setPathKeyboard(realmGet$pathKeyboard());
        data.setPathKeyboardWm(realmGet$pathKeyboardWm());
        data.setPathEldetra(realmGet$pathEldetra());
        data.setPathTimeline(realmGet$pathTimeline());
        return data;
    }

    /**
     * Each getter returns its backing field unchanged. For managed objects Realm's generated proxy
     * overrides these getters to read the stored column, which is why the conversion methods call
     * them instead of reading the fields.
     */
    @Override
    public String realmGet$gifKeyboard() {
        return this.gifKeyboard;
    }

    @Override
    public String realmGet$gifKeyboardWm() {
        return this.gifKeyboardWm;
    }

    @Override
    public String realmGet$gifEldetra() {
        return this.gifEldetra;
    }

    @Override
    public String realmGet$gifSnapchat() {
        return this.gifSnapchat;
    }

    @Override
    public String realmGet$gifSnapchatWM() {
        return this.gifSnapchatWM;
    }

    @Override
    public String realmGet$gifTimeline() {
        return this.gifTimeline;
    }

    @Override
    public String realmGet$path128() {
        return this.path128;
    }

    @Override
    public String realmGet$path32() {
        return this.path32;
    }

    @Override
    public String realmGet$path414() {
        return this.path414;
    }

    @Override
    public String realmGet$path48() {
        return this.path48;
    }

    @Override
    public String realmGet$path64() {
        return this.path64;
    }

    @Override
    public String realmGet$path96() {
        return this.path96;
    }

    @Override
    public String realmGet$pathKeyboard() {
        return this.pathKeyboard;
    }

    @Override
    public String realmGet$pathKeyboardWm() {
        return this.pathKeyboardWm;
    }

    @Override
    public String realmGet$pathEldetra() {
        return this.pathEldetra;
    }

    @Override
    public String realmGet$pathSnapchat() {
        return this.pathSnapchat;
    }

    @Override
    public String realmGet$pathSnapchatWm() {
        return this.pathSnapchatWm;
    }

    @Override
    public String realmGet$pathTimeline() {
        return this.pathTimeline;
    }

    /**
     * The static getters follow the same pattern and do no null check, so a column that was never
     * set comes back as null.
     */
    @Override
    public String realmGet$static128() {
        return this.static128;
    }

    @Override
    public String realmGet$static32() {
        return this.static32;
    }

    @Override
    public String realmGet$static414() {
        return this.static414;
    }

    @Override
    public String realmGet$static48() {
        return this.static48;
    }

    @Override
    public String realmGet$static64() {
        return this.static64;
    }

    @Override
    public String realmGet$static96() {
        return this.static96;
    }

    /**
     * Each setter only assigns its field, so nothing is persisted on an unmanaged instance until
     * it is handed to Realm. On a managed proxy the overriding setter writes the column instead
     * and needs a write transaction.
     */
    @Override
    public void realmSet$gifKeyboard(String gifKeyboard) {
        this.gifKeyboard = gifKeyboard;
    }

    @Override
    public void realmSet$gifKeyboardWm(String gifKeyboardWm) {
        this.gifKeyboardWm = gifKeyboardWm;
    }

    @Override
    public void realmSet$gifEldetra(String gifEldetra) {
        this.gifEldetra = gifEldetra;
    }

    @Override
    public void realmSet$gifSnapchat(String gifSnapchat) {
        this.gifSnapchat = gifSnapchat;
    }

    @Override
    public void realmSet$gifSnapchatWM(String gifSnapchatWM) {
        this.gifSnapchatWM = gifSnapchatWM;
    }

    @Override
    public void realmSet$gifTimeline(String gifTimeline) {
        this.gifTimeline = gifTimeline;
    }

    @Override
    public void realmSet$path128(String path128) {
        this.path128 = path128;
    }

    @Override
    public void realmSet$path32(String path32) {
        this.path32 = path32;
    }

    @Override
    public void realmSet$path414(String path414) {
        this.path414 = path414;
    }

    @Override
    public void realmSet$path48(String path48) {
        this.path48 = path48;
    }

    @Override
    public void realmSet$path64(String path64) {
        this.path64 = path64;
    }

    @Override
    public void realmSet$path96(String path96) {
        this.path96 = path96;
    }

    @Override
    public void realmSet$pathKeyboard(String pathKeyboard) {
        this.pathKeyboard = pathKeyboard;
    }

    @Override
    public void realmSet$pathKeyboardWm(String pathKeyboardWm) {
        this.pathKeyboardWm = pathKeyboardWm;
    }

    @Override
    public void realmSet$pathEldetra(String pathEldetra) {
        this.pathEldetra = pathEldetra;
    }

    @Override
    public void realmSet$pathSnapchat(String pathSnapchat) {
        this.pathSnapchat = pathSnapchat;
    }

    @Override
    public void realmSet$pathSnapchatWm(String pathSnapchatWm) {
        this.pathSnapchatWm = pathSnapchatWm;
    }

    @Override
    public void realmSet$pathTimeline(String pathTimeline) {
        this.pathTimeline = pathTimeline;
    }

    /**
     * Like every setter here, these accept null or any string without validation.
     */
    @Override
    public void realmSet$static128(String static128) {
        this.static128 = static128;
    }

    @Override
    public void realmSet$static32(String static32) {
        this.static32 = static32;
    }

    @Override
    public void realmSet$static414(String static414) {
        this.static414 = static414;
    }

    @Override
    public void realmSet$static48(String static48) {
        this.static48 = static48;
    }

    @Override
    public void realmSet$static64(String static64) {
        this.static64 = static64;
    }

    @Override
    public void realmSet$static96(String static96) {
        this.static96 = static96;
    }
}
