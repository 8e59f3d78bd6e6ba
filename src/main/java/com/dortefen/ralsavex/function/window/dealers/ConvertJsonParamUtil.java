/*
 * Parses a JSON string with Gson into an instance of a given class; each dealer's convertParam
 * uses it.
 */
package com.dortefen.ralsavex.function.window.dealers;

import com.google.gson.Gson;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;

/**
 * 工具类，直接解析json字符串为指定的类返回
 */
public class ConvertJsonParamUtil {

    /**
     * 传入json，得到dealer需要的的对象
     *
     * @param paramJson json参数
     * @param clz       需要转换的类
     * @return 转换后的对象，参数为空时返回null
     */
    public static Object getParamObj(String paramJson, Class clz) {
        if (Wormhole.check(1138543950)) {
            Wormhole.hook("ffae1308fb20e4609ee1eb9345ddf113");
        }
        Object paramObj = null;
        // A null or empty string, or a null class, skips parsing and yields null, while malformed
        // JSON is left to Gson, which throws.
        if (!StringUtils.isNullOrEmpty(paramJson) && clz != null) {
            Gson gson = new Gson();
            paramObj = gson.fromJson(paramJson, clz);
        }
        return paramObj;
    }
}
