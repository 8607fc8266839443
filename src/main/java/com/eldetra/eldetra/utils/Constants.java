package com.eldetra.eldetra.utils;

import android.os.Environment;

import java.io.File;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * App-wide constants, including the one server address setting.
 */
public class Constants {

    /**
     * Name of the system property that overrides the server address.
     */
    public static final String SERVER_PROPERTY = "eldetra.server";

    /**
     * Server address used when the property is not set: this machine's loopback.
     */
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080";

    /**
     * Signature permission of the app's own broadcasts (AndroidManifest.xml): its services'
     * receivers take broadcasts only from senders that hold it, and private content is sent only
     * to receivers that hold it, so other apps can neither send nor read them.
     */
    public static final String BROADCAST_PERMISSION = "com.eldetra.eldetra.permission.BROADCAST";

    /**
     * Folder of the downloaded and created selfiemojis, under the public external "eldetra"
     * directory. A selfiemoji shown in a chat is stored here as "<code>.gif".
     */
    public static final String SELFIMOJI_PATH = Environment.getExternalStoragePublicDirectory("eldetra") + File.separator + "selfiemojis";

    /**
     * Stamp used in names of the files the app records, for example "20170321_184502".
     */
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

    /**
     * Server address as scheme://host:port, with no path and no trailing slash. Read on every
     * call, so a property set later is honoured.
     */
    public static String SERVER_URL() {
        String url = System.getProperty(SERVER_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_SERVER_URL;
        }
        url = url.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * Host name of the server address.
     */
    public static String SERVER_HOST() {
        return URI.create(SERVER_URL()).getHost();
    }

    /**
     * Port of the server address; the scheme's default port when none is written.
     */
    public static int SERVER_PORT() {
        URI uri = URI.create(SERVER_URL());
        if (uri.getPort() != -1) {
            return uri.getPort();
        }
        return SERVER_ENCRYPTED() ? 443 : 80;
    }

    /**
     * True when the server address uses https (and so the socket uses wss).
     */
    public static boolean SERVER_ENCRYPTED() {
        return "https".equalsIgnoreCase(URI.create(SERVER_URL()).getScheme());
    }
}
