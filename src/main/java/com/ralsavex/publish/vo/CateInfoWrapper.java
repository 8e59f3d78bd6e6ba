/*
 * Holds one shared key name for a custom parameter URL.
 */
package com.ralsavex.publish.vo;

import androidx.annotation.Keep;

@Keep
public class CateInfoWrapper {
    public static String KEY_CUSTOM_PARAM_URL = "customParamUrl"; // 定制化参数跳转url
}
