package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.log.DebugLog;

/**
 * Debug trace of the city list's area picker: logs the value it is given under the tag "dn"
 * (debug builds only) and returns nothing.
 */
public class CityListDebugLog {
    public static void log(Object value) {
        DebugLog.d("dn", String.valueOf(value));
    }
}
