/*
 * Joins the tokens with the delimiter between each pair and none at either end, so an empty
 * iterable gives "", and "a", "b", "c" with ", " gives "a, b, c"; each element is read as a
 * CharSequence.
 */
package garretix.util;

import java.util.Iterator;

public class TextJoiner {
    public static String join(CharSequence delimiter, Iterable tokens) {
        StringBuilder sb = new StringBuilder();
        Iterator<CharSequence> iter = tokens.iterator();
        if (iter.hasNext()) {
            sb.append(iter.next());
            while (iter.hasNext()) {
                sb.append(delimiter);
                sb.append(iter.next());
            }
        }
        return sb.toString();
    }
}
