/*
 * Builds request signatures. The parameter map is sorted by key, joined into key=value text and
 * URL-encoded, and that string goes to the native getSign from the signLib library loaded when the
 * class initializes. The two-argument getSign relies on getSortParams and returns the sign
 * together with the encoded parameters, so a caller can send both; getDeviceId only delegates to
 * AppUtil2.
 */
package com.ralsavex.sign;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Keep;

import app.base.common.util.AppHelper;
import app.util.AppUtil2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * sign生成类
 */
@Keep
public class SignUtil {
    static {
        // Must run before any native getSign call; if the library cannot be loaded, class
        // initialization fails.
        System.loadLibrary("signLib");
    }

    public static final String SING_KEY_TIME = "zzReqT";
    public static final String SING_KEY_ORIGINAL_PARAM = "zzReqOriParam";
    public static final String SING_KEY_ALL_PARAM = "zzReqAllParam";
    public static final String SING_KEY_SIGN = "zzReqSign";

    /**
     * 获取sign值的方法
     * @param sortParams 需要加密的参数字符串,参数是从map中取的
     * @param context 请使用AppHelper.appContext
     * @return sign
     */
    public static native String getSign(String sortParams, Context context);

    /**
     * 获取sign值和所需要的param串
     */
    public static Pair<String,String> getSign(Map<String, String> param) {
        //获取拼接参数后的字符串
        String params = getSortParams(param);

        //获取签名
        String sign = null;
        // Empty parameter text skips the native call and yields an empty sign: a null or empty map
        // gives the pair ("", ""), and an encoding failure gives ("", null).
        if (!TextUtils.isEmpty(params)) {
            sign = getSign(params, AppHelper.appContext);
        }
        sign = sign == null ? "" : sign;
        return new Pair<>(sign, params);
    }

    /**
     * 将map中的参数按照key升序排序,依次拼接为 key=value, 整体urlencode
     */
    public static String getSortParams(Map<String,String> param) {
        if(param != null && !param.isEmpty()){
            //按照key升序排序
            ArrayList<String> keys = new ArrayList<>(param.keySet());
            // Natural String order, which is case-sensitive: keys B and a sort as B, a.
            Collections.sort(keys);
            StringBuilder originalParam = new StringBuilder();
            for (String key : keys) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                // Pairs are appended with no separator, e.g. {b=2, a=1} gives a=1b=2 before
                // encoding.
                originalParam.append(key);
                originalParam.append("=");
                //value部分为原始数据
                originalParam.append(param.get(key));
            }

            //整体urlencode
            try {
                // Uses the platform default charset, e.g. a=1b=2 becomes a%3D1b%3D2; if that
                // charset is rejected, the method falls through to return null.
                return URLEncoder.encode(originalParam.toString(), Charset.defaultCharset().displayName());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else{
            return "";
        }
        return null;
    }

    public static String getDeviceId(){
        return AppUtil2.getDeviceId2();
    }
}
