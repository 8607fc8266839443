/*
 * Holds a map from integer keys to boolean flags, starting empty.
 */
package com.eldetra.eldetra.model.configuration;

import java.util.HashMap;

public class Configuration {
    public HashMap<Integer, Boolean> translations = new HashMap<>();
}
