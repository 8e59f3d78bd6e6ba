/*
 * Parses jump payload JSON into the requested class with the shared Gson instance.
 */
package app.route.jump;

import app.util.GsonProvider;
import app.util.TextEmptyChecker;

/**
 * describe：空字符串时返回null，否则用Gson解析
 */
public class JumpJson {
    public static Object parseJson(String json, Class<?> clazz) {
        Object obj = null;
        // Null or empty input skips Gson and yields null.
        if (!TextEmptyChecker.isNullOrEmptyString(json)) {
            obj = GsonProvider.getGson2().fromJson(json, clazz);
        }
        return obj;
    }
}
