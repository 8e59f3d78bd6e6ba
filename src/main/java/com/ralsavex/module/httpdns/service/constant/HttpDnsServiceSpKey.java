/*
 * String keys, each built by prepending httpdns_service_, for an auto-switch on time, its reset
 * timestamp and a cache.
 */
package com.ralsavex.module.httpdns.service.constant;

/**
 * 功能描述：SharedPreferences KEY
 */

public interface HttpDnsServiceSpKey {
    String KEY_PRE = "httpdns_service_";
    String KEY_AUTO_SWITCH_ON_TIME = KEY_PRE + "auto_switch_on_time";
    String KEY_AUTO_SWITCH_ON_TIME_RESET_TIMESTAMP = KEY_PRE + "auto_switch_on_time_reset_timestamp";
    String KEY_CACHE = KEY_PRE + "cache";
}
