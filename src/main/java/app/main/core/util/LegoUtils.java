package app.main.core.util;

import java.util.Map;

import app.util.LegoUtils2;

/**
 * Trace helpers under the name some callers import: each call goes to {@link LegoUtils2}, which
 * adds the common parameters and sends the event.
 */
public final class LegoUtils {

    private LegoUtils() {
    }

    public static void sendPageTrace(String pagetype, String cate) {
        LegoUtils2.sendPageTrace(pagetype, cate);
    }

    public static void sendTraceWithParam(String pagetype, String cate, String key, String value) {
        LegoUtils2.sendTraceWithParam(pagetype, cate, key, value);
    }

    public static void sendTraceWith2Params(String pagetype, String cate, String key1, String value1,
                                            String key2, String value2) {
        LegoUtils2.sendTraceWith2Params(pagetype, cate, key1, value1, key2, value2);
    }

    public static void sendTraceWith3Params(String pagetype, String cate, String key1, String value1,
                                            String key2, String value2, String key3, String value3) {
        LegoUtils2.sendTraceWith3Params(pagetype, cate, key1, value1, key2, value2, key3, value3);
    }

    /** Four key/value pairs; as in {@link LegoUtils2#sendTraceWithPairs}, a pair with a blank key or value is left out. */
    public static void sendTraceWith4Params(String pagetype, String cate, String key1, String value1,
                                            String key2, String value2, String key3, String value3,
                                            String key4, String value4) {
        LegoUtils2.sendTraceWithPairs(pagetype, cate, key1, value1, key2, value2, key3, value3, key4, value4);
    }

    public static void sendTraceWithMap(String pagetype, String cate, Map<String, String> map) {
        LegoUtils2.sendTraceWithMap(pagetype, cate, map);
    }
}
