/*
 * Holds four shared string constants: two unique-ID keys, an Android ID value, and an IMEI
 * placeholder.
 */
package com.ralsavex.module.deviceutil;

public interface Constant {
    String PREFS_UNIQUE_ID = "RALSAVEX_UNIQUE_ID";
    String PREFS_UNIQUE_ID_TEMP = "RALSAVEX_UNIQUE_ID_TEMP";
    String MAGICAL_ANDROID_ID = "9774d56d682e549c";
    String NOT_GET_IMEI = "not_get_imei";
}
