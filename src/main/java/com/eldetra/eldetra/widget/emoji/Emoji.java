/*
 * Mutable holder for one keyboard entry: an id, a drawable resource, a unicode string, a category
 * and an optional Selfiemoji. Only the five-argument constructor sets selfiemoji; the other two
 * leave it null, and EmojiAdapter reads it for category-2 entries.
 */
package com.eldetra.eldetra.widget.emoji;

import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;

public class Emoji {

    public int id;
    public int resource;
    public String unicode;
    public int category;
    public Selfiemoji selfiemoji;

    public Emoji(){

    }

    public Emoji(int id, int resource, String unicode, int category,Selfiemoji selfiemoji) {
        this.id = id;
        this.resource = resource;
        this.unicode = unicode;
        this.category = category;
        this.selfiemoji = selfiemoji;
    }
    public Emoji(int id, int resource, String unicode, int category) {
        this.id = id;
        this.resource = resource;
        this.unicode = unicode;
        this.category = category;
    }
}
