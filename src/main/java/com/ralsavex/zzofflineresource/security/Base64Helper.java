/*
 * Decodes a Base64 string to bytes with Android's default flags, for use by subclasses.
 */
package com.ralsavex.zzofflineresource.security;

import android.util.Base64;

/**
 * 解密工具类
 */
public abstract class Base64Helper {

    public static byte[] decodeBase64(String data) throws Exception {
        return Base64.decode(data, Base64.DEFAULT);
    }

}
