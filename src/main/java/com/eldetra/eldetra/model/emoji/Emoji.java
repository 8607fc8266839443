/*
 * Holds an id and a code string, both set by the constructor and left publicly mutable.
 */
package com.eldetra.eldetra.model.emoji;

@SuppressWarnings("unused")
public class Emoji {
    public Emoji(int id, String code) {
        this.id = id;
        this.code = code;
    }

    public int id;
    public String code;


}
