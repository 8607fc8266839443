/*
 * Holds a contact filter string exactly as passed in.
 */
package com.eldetra.eldetra.event;

public class OnContactSearch {

    public String filter;

    public OnContactSearch(String filter) {
        this.filter = filter;
    }
}
