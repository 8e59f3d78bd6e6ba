/*
 * Passes the text and its start and end bounds to StringUtils2.hashCombineString and returns that
 * int.
 */
package io.trtc.tuikit.atomicxcore.api.barrage;

import app.util.text.StringUtils2;

public abstract class BarrageStringSearch {
    public static int indexOfRange(String text, int start, int end) {
        return StringUtils2.hashCombineString(text, start, end);
    }
}
