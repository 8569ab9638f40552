/*
 * A single static helper that returns StringEscapeUtils.unescapeJava of the text, so a written
 * backslash-u sequence in a title becomes the real character.
 */
package lib.common.text.util;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Titles arrive Java-escaped from the server; this shows them as text. It is the same unescaping
 * the other adapters call as StringEscapeUtils.unescapeJava, so it hands on to it.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(String text) {
        return StringEscapeUtils.unescapeJava(text);
    }
}
