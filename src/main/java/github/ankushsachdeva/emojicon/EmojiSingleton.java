/*
 * Keeps one shared instance, created when the class loads and returned by getInstance, that holds
 * a pathSelfiemoji string and a string-to-string map of paths, so every caller reads and writes
 * the same state.
 */
package github.ankushsachdeva.emojicon;

import java.util.HashMap;
import java.util.Map;

public class EmojiSingleton {

    private static final EmojiSingleton ourInstance = new EmojiSingleton();

    public static EmojiSingleton getInstance() {
        return ourInstance;
    }

    private String pathSelfiemoji;
    private Map<String, String> pathsSelfimoji;

    /**
     * The constructor is private, so no other class can create a second instance with new.
     */
    private EmojiSingleton() {
    }

    public String getPathSelfiemoji() {
        return pathSelfiemoji;
    }

    public void setPathSelfiemoji(String pathSelfiemoji) {
        this.pathSelfiemoji = pathSelfiemoji;
    }

    /**
     * The map is created empty on first access, and again after the setter stores null, so this
     * getter never returns null.
     */
    public Map<String, String> getPathsSelfimoji() {
        if (pathsSelfimoji == null){
            pathsSelfimoji = new HashMap<>() ;
        }
        return pathsSelfimoji;
    }

    public void setPathsSelfimoji(Map<String, String> pathsSelfimoji) {
        this.pathsSelfimoji = pathsSelfimoji;
    }
}
