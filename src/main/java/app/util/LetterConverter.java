package app.util;

import java.nio.charset.Charset;

/**
 * Turns a name into the initials used to index it alphabetically: a Latin letter stays as its
 * upper case, a common Chinese character gives the first letter of its pinyin, and anything else
 * gives "#". The pinyin initial comes from the character's GB2312 code: the first-level characters
 * there are ordered by pinyin, so each initial covers one code range.
 */
public class LetterConverter {

    private static final Charset GB2312 = Charset.forName("GB2312");

    /** Start of each initial's range; the last entry ends the first-level characters. */
    private static final int[] RANGE_STARTS = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA
    };

    private static final char[] INITIALS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'
    };

    /** The initials of every character of text; null gives "". */
    public String convert(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            sb.append(initialOf(text.charAt(i)));
        }
        return sb.toString();
    }

    private char initialOf(char c) {
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return Character.toUpperCase(c);
        }
        if (c < 0x80) {
            return '#';
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length != 2) {
            return '#';
        }
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        for (int i = 0; i < INITIALS.length; i++) {
            if (code >= RANGE_STARTS[i] && code < RANGE_STARTS[i + 1]) {
                return INITIALS[i];
            }
        }
        return '#';
    }
}
