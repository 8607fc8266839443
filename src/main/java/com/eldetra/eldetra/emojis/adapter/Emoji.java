/*
 * Plain holder pairing a numeric id with a code string.
 */
package com.eldetra.eldetra.emojis.adapter;

public class Emoji {
	public int id;
	public String code;

	public Emoji(int id, String code) {
		this.id = id;
		this.code = code;
	}
}
