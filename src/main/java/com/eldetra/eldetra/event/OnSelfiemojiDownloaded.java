/*
 * Holds an optional token that getToken returns; the no-argument constructor leaves it null.
 */
package com.eldetra.eldetra.event;

public class OnSelfiemojiDownloaded {

    public String token;

    public String getToken() {
        return token;
    }

    public OnSelfiemojiDownloaded(){}

    public OnSelfiemojiDownloaded(String token) {
        this.token = token;
    }
}
