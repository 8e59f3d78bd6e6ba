/*
 * Appends text and a separator char to a builder by passing them to
 * StringUtils2.appendStringAndChar.
 */
package io.trtc.tuikit.atomicxcore.api.barrage;

import app.util.text.StringUtils2;

public abstract class BarrageStringBuilderUtil {
    public static String appendWithSeparator(StringBuilder builder, String text, char separator) {
        return StringUtils2.appendStringAndChar(builder, text, separator);
    }
}
