// Part of the stand-in for the app's backend server (stubs/server).
// Plain stand-in for the translation service: a translation is the text marked with the target
// language's locale, e.g. "[es] hello". Emoji and selfiemoji tags such as <s-ab12> stay intact.
package stubserver;

final class Translator {

    private Translator() {
    }

    static String translate(String text, String targetLocale) {
        return "[" + targetLocale + "] " + (text == null ? "" : text);
    }
}
