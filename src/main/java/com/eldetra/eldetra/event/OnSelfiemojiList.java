/*
 * Carries a Selfiemoji list. Success is false only when the list is null, so an empty list still
 * reports success.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;

import java.util.List;

public class OnSelfiemojiList {

    public List<Selfiemoji> selfiemojiList;
    public boolean success;

    public OnSelfiemojiList(List<Selfiemoji> selfiemojiList) {
        this.selfiemojiList = selfiemojiList;
        if (this.selfiemojiList == null)
        {
            success = false;
        } else
        {
            success = true;
        }
    }
}
