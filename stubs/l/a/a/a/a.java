// Stand-in for Commons Text's StringEscapeUtils (obfuscated l.a.a.a.a): hands on to
// org.apache.commons.text.StringEscapeUtils.
package l.a.a.a;

import org.apache.commons.text.StringEscapeUtils;

public final class a {
    /** The ESCAPE_JAVA translator. */
    public static final Translator a_4 = new Translator();

    public static String a(String text) {
        return StringEscapeUtils.unescapeJava(text);
    }

    public static final class Translator {
        public String b(String text) {
            return StringEscapeUtils.ESCAPE_JAVA.translate(text);
        }
    }
}
