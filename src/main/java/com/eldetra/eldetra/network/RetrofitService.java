/*
 * Keeps one lazily created instance that holds a SelfiemojiAPI built by RetrofitServiceGenerator.
 * getInstance creates it on the first call and returns that same object afterwards.
 */
package com.eldetra.eldetra.network;

import com.eldetra.eldetra.selfiemoji.interfaces.SelfiemojiAPI;

public class RetrofitService {

    private static RetrofitService instance;
    private SelfiemojiAPI mAPI;

    public RetrofitService() {
        mAPI = RetrofitServiceGenerator.createService(SelfiemojiAPI.class);
    }

    public static RetrofitService getInstance() {
        if (instance == null) {
            instance = new RetrofitService();
        }

        return instance;
    }

    public SelfiemojiAPI getmAPI() {
        return mAPI;
    }

}
