/*
 * Splits text on a literal separator: quoting means "a.b" split on "." yields [a, b], and
 * String.split drops trailing empty parts.
 */
package app.crypto;

import java.util.regex.Pattern;

public class StringSplitter {

    /**
     * 按原样的分隔符（非正则）拆分文本
     */
    public static String[] split(String text, String separator) {
        return text.split(Pattern.quote(separator));
    }
}
