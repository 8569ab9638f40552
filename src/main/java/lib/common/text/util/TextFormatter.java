package lib.common.text.util;

/**
 * Titles arrive Java-escaped from the server; this shows them as text. It is the same unescaping
 * the other adapters call as l.a.a.a.a.a, so it hands on to it.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(String text) {
        return l.a.a.a.a.a(text);
    }
}
