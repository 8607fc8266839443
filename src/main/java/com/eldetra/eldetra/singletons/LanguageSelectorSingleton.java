/*
 * Holds one lazily created PublishSubject of Bundles that broadcasts a language choice to
 * subscribers already attached when it is emitted; getInstance and getLanguageSubject each create
 * their object on the first call.
 */
package com.eldetra.eldetra.singletons;

import android.os.Bundle;

import rx.subjects.PublishSubject;

public class LanguageSelectorSingleton {

    private static LanguageSelectorSingleton instance = null;

    private PublishSubject<Bundle> languageSubject;

    public static LanguageSelectorSingleton getInstance() {
        if (instance == null) {
            instance = new LanguageSelectorSingleton();
        }
        return instance;
    }

    public PublishSubject<Bundle> getLanguageSubject() {
        if(languageSubject==null){
            languageSubject = PublishSubject.create();
        }
        return languageSubject;
    }

    public void setLanguageSubject(PublishSubject<Bundle> languageSubject) {
        this.languageSubject = languageSubject;
    }
}
