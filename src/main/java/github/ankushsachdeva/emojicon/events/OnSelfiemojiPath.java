/*
 * Carries one path string in a public, mutable field.
 */
package github.ankushsachdeva.emojicon.events;

public class OnSelfiemojiPath {
    public String path;

    public OnSelfiemojiPath(String path) {
        this.path = path;
    }
}
