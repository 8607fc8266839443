/*
 * Holds the app name that GraphicModel passes to BitMap when it fetches images.
 */
package com.pelneren.adaextension.core;

public class DatabaseAttributes {
	public static String APP_NAME;
}
