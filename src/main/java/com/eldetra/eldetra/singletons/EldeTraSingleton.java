/*
 * Holds state that the selfiemoji and messaging screens share without passing it around: a single
 * instance, reached through getInstance, keeps RxJava PublishSubjects used as event channels plus
 * the paths, flags, mask JSON and captured Bitmap of a selfiemoji being created. Each subject, the
 * subscription container and the path map are built on their first get, so a getter returns
 * non-null unless a setter stored null. A PublishSubject replays nothing, so a subscriber only
 * sees events emitted after it subscribes. resetSelfiemojiTempValues clears the creation state
 * between runs, while the subjects, subscription container and path map survive it.
 */
package com.eldetra.eldetra.singletons;

import android.graphics.Bitmap;

import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class EldeTraSingleton {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static EldeTraSingleton eldeTraSingleton = null;

    /**
     * The subjects below are created by their getters; replacing one through a setter leaves
     * existing subscribers on the old subject, so they receive nothing emitted on the new one.
     */
    private PublishSubject<Integer> totalUnreadMessagesSubject;
    private PublishSubject<Integer> selfiemojiNextStep;
    private PublishSubject<Integer> scaleMaskAnimation;
    private PublishSubject<String> selfiemojiCreatedSubject;
    private PublishSubject<Selfiemoji> selfiemojiBaseGifDownloadedSubject;
    private PublishSubject<List<Selfiemoji>> selfiemojisDownloadedSubject;
    private PublishSubject<String> selfiemojiErrorNotificationSubject;
    private PublishSubject<Integer> selfiemojiChangeFragmentSubject;
    private CompositeSubscription compositeSubscription;
    /**
     * One formatter shared by every caller, giving 24-hour times with seconds in the default
     * locale and time zone.
     */
    private SimpleDateFormat messageSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The three reset flags start false, and resetSelfiemojiTempValues sets them back to false.
     */
    private boolean resetSelfiemojiFilters = false;
    private boolean resetSelfiemojiMasks = false;
    private boolean resetSelfiemojiFinalResult = false;
    private Selfiemoji selfiemojiCreationResult;
    /**
     * resetSelfiemojiTempValues does not clear this map, so its entries persist across creation
     * runs.
     */
    private Map<String,String> localSelfiemojiPathMap;
    private String selfiemojiPath;
    private String selfiemojiEditionPath;
    private String selfiemojiFilterPath;
    private Bitmap selfiemojiCapture;
    private String maskJson;


    /**
     * Returns the creation state to its starting values: flags false, and paths, result and mask
     * JSON null. The capture is recycled and dropped only when it exists and is not yet recycled;
     * a capture that is already recycled stays referenced. Any other holder of the same Bitmap
     * must not draw it after this call.
     */
    public void resetSelfiemojiTempValues(){
        setResetSelfiemojiFinalResult(false);
        setResetSelfiemojiFilters(false);
        setResetSelfiemojiMasks(false);
        setSelfiemojiPath(null);
        setSelfiemojiCreationResult(null);
        setSelfiemojiEditionPath(null);
        setSelfiemojiFilterPath(null);
        setMaskJson(null);
        if(getSelfiemojiCapture()!=null && !getSelfiemojiCapture().isRecycled()){
            getSelfiemojiCapture().recycle();
            setSelfiemojiCapture(null);
        }
    }

    /**
     * Creates the instance without locking; after the first call every call returns the same
     * object.
     */
    public static EldeTraSingleton getInstance() {
        if (eldeTraSingleton == null) {
            eldeTraSingleton = new EldeTraSingleton();
        }
        return eldeTraSingleton;
    }

    public PublishSubject<Integer> getTotalUnreadMessagesSubject() {
        if(totalUnreadMessagesSubject==null){
            totalUnreadMessagesSubject = PublishSubject.create();
        }
        return totalUnreadMessagesSubject;
    }

    public SimpleDateFormat getMessageSdf() {
        return messageSdf;
    }

    /**
     * A container stored through the setter replaces this one; subscriptions already in the old
     * container are left as they are.
     */
    public CompositeSubscription getCompositeSubscription() {
        if(compositeSubscription==null){
            compositeSubscription = new CompositeSubscription();
        }
        return compositeSubscription;
    }

    public void setCompositeSubscription(CompositeSubscription compositeSubscription) {
        this.compositeSubscription = compositeSubscription;
    }

    public PublishSubject<Integer> getScaleMaskAnimation() {
        if(scaleMaskAnimation==null){
            scaleMaskAnimation = PublishSubject.create();
        }
        return scaleMaskAnimation;
    }

    public void setScaleMaskAnimation(PublishSubject<Integer> scaleMaskAnimation) {
        this.scaleMaskAnimation = scaleMaskAnimation;
    }

    public String getSelfiemojiPath() {
        return selfiemojiPath;
    }

    public void setSelfiemojiPath(String selfiemojiPath) {
        this.selfiemojiPath = selfiemojiPath;
    }

    public PublishSubject<Integer> getSelfiemojiNextStep() {
        if(selfiemojiNextStep==null){
            selfiemojiNextStep = PublishSubject.create();
        }
        return selfiemojiNextStep;
    }

    public boolean isResetSelfiemojiMasks() {
        return resetSelfiemojiMasks;
    }

    public void setResetSelfiemojiMasks(boolean resetSelfiemojiMasks) {
        this.resetSelfiemojiMasks = resetSelfiemojiMasks;
    }

    public boolean isResetSelfiemojiFilters() {
        return resetSelfiemojiFilters;
    }

    public void setResetSelfiemojiFilters(boolean resetSelfiemojiFilters) {
        this.resetSelfiemojiFilters = resetSelfiemojiFilters;
    }

    public boolean isResetSelfiemojiFinalResult() {
        return resetSelfiemojiFinalResult;
    }

    public void setResetSelfiemojiFinalResult(boolean resetSelfiemojiFinalResult) {
        this.resetSelfiemojiFinalResult = resetSelfiemojiFinalResult;
    }

    public PublishSubject<String> getSelfiemojiCreatedSubject() {
        if(selfiemojiCreatedSubject==null){
            selfiemojiCreatedSubject = PublishSubject.create();
        }
        return selfiemojiCreatedSubject;
    }

    public Selfiemoji getSelfiemojiCreationResult() {
        return selfiemojiCreationResult;
    }

    public void setSelfiemojiCreationResult(Selfiemoji selfiemojiCreationResult) {
        this.selfiemojiCreationResult = selfiemojiCreationResult;
    }

    public void setTotalUnreadMessagesSubject(PublishSubject<Integer> totalUnreadMessagesSubject) {
        this.totalUnreadMessagesSubject = totalUnreadMessagesSubject;
    }

    public void setSelfiemojiNextStep(PublishSubject<Integer> selfiemojiNextStep) {
        this.selfiemojiNextStep = selfiemojiNextStep;
    }

    public void setSelfiemojiCreatedSubject(PublishSubject<String> selfiemojiCreatedSubject) {
        this.selfiemojiCreatedSubject = selfiemojiCreatedSubject;
    }

    /**
     * Returns the live map, not a copy, so a caller's puts and removes change the shared state
     * directly.
     */
    public Map<String, String> getLocalSelfiemojiPathMap() {
        if(localSelfiemojiPathMap==null){
            localSelfiemojiPathMap = new HashMap<>();
        }
        return localSelfiemojiPathMap;
    }

    public void setLocalSelfiemojiPathMap(Map<String, String> localSelfiemojiPathMap) {
        this.localSelfiemojiPathMap = localSelfiemojiPathMap;
    }

    public PublishSubject<Selfiemoji> getSelfiemojiBaseGifDownloadedSubject() {
        if(selfiemojiBaseGifDownloadedSubject==null){
            selfiemojiBaseGifDownloadedSubject = PublishSubject.create();
        }
        return selfiemojiBaseGifDownloadedSubject;
    }

    public void setSelfiemojiBaseGifDownloadedSubject(PublishSubject<Selfiemoji> selfiemojiBaseGifDownloadedSubject) {
        this.selfiemojiBaseGifDownloadedSubject = selfiemojiBaseGifDownloadedSubject;
    }

    public PublishSubject<List<Selfiemoji>> getSelfiemojisDownloadedSubject() {
        if(selfiemojisDownloadedSubject==null){
            selfiemojisDownloadedSubject = PublishSubject.create();
        }
        return selfiemojisDownloadedSubject;
    }

    public void setSelfiemojisDownloadedSubject(PublishSubject<List<Selfiemoji>> selfiemojisDownloadedSubject) {
        this.selfiemojisDownloadedSubject = selfiemojisDownloadedSubject;
    }

    public String getMaskJson() {
        return maskJson;
    }

    public void setMaskJson(String maskJson) {
        this.maskJson = maskJson;
    }

    public Bitmap getSelfiemojiCapture() {
        return selfiemojiCapture;
    }

    public void setSelfiemojiCapture(Bitmap selfiemojiCapture) {
        this.selfiemojiCapture = selfiemojiCapture;
    }

    public String getSelfiemojiEditionPath() {
        return selfiemojiEditionPath;
    }

    public void setSelfiemojiEditionPath(String selfiemojiEditionPath) {
        this.selfiemojiEditionPath = selfiemojiEditionPath;
    }

    public String getSelfiemojiFilterPath() {
        return selfiemojiFilterPath;
    }

    public void setSelfiemojiFilterPath(String selfiemojiFilterPath) {
        this.selfiemojiFilterPath = selfiemojiFilterPath;
    }

    /**
     * Returned without a type argument, so values emitted through it are not checked against
     * String at compile time.
     */
    public PublishSubject getSelfiemojiErrorNotificationSubject() {
        if(selfiemojiErrorNotificationSubject==null){
            selfiemojiErrorNotificationSubject = PublishSubject.create();
        }
        return selfiemojiErrorNotificationSubject;
    }

    /**
     * This subject and the error subject have no setter, so once created they stay for the life of
     * the process.
     */
    public PublishSubject<Integer> getSelfiemojiChangeFragmentSubject() {
        if(selfiemojiChangeFragmentSubject==null){
            selfiemojiChangeFragmentSubject = PublishSubject.create();
        }
        return selfiemojiChangeFragmentSubject;
    }
}
