/*
 * Holds a filter string exactly as passed; null is not rejected.
 */
package com.eldetra.eldetra.event;

public class OnChatSearch {

    public String filter;

    public OnChatSearch(String filter) {
        this.filter = filter;
    }
}
