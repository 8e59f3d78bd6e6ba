package com.dortefen.ralsavex.utils;

import com.google.gson.Gson;
import com.dortefen.ralsavex.vo.RequestVo;

import java.util.List;

public class JsonUtils {
    private static final JsonUtils INSTANCE = new JsonUtils();
    private static final Gson GSON = new Gson();

    public static JsonUtils getInstance() {
        return INSTANCE;
    }

    /** The shared Gson the helpers below use. */
    public static Gson getGson() {
        return GSON;
    }

    /** Null for null or empty text and for text that does not parse as the type. */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A null object gives "null", as Gson writes it. */
    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * 根据包装的类型，进行解析数据，并返回一个List类型数据。这个数据的类型有传入的Class类决定。
     *
     * @param requestString   包含Json生成的数据
     * @param zClass
     * @return
     */
    public static <T> List<T> parseList(String requestString, final Class<T> zClass) {
        // Returns null, not an empty list, for null or empty input and for any parse failure.
        List<T> data = null;
        try {
            if (requestString != null && requestString.length() > 0) {
                Gson gson = new Gson();
                // RequestVoType supplies RequestVo<T> with T at runtime, since the generic type is
                // erased.
                RequestVo<T> vo = gson.fromJson(requestString, new RequestVoType(zClass));
                data = vo.respData;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return data;
    }
}
