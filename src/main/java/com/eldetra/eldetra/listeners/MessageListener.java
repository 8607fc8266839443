/*
 * Callbacks for viewing image content given as a string and for playing audio from a URL.
 */
package com.eldetra.eldetra.listeners;

public interface MessageListener {
    void onViewImage(String content);
    void onPlayAudio(String url);
}
