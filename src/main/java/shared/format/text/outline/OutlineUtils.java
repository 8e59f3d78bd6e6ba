package shared.format.text.outline;

import android.graphics.Paint;

import java.util.HashMap;

/**
 * Small outlined helpers: a two-entry map, a builder finished with two more pieces, and a new paint.
 */
public class OutlineUtils {

    public static HashMap<String, String> hashMapOf(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static Paint newPaint(boolean antiAlias) {
        Paint paint = new Paint();
        paint.setAntiAlias(antiAlias);
        return paint;
    }
}
