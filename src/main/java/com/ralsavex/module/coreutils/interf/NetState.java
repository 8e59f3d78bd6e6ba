package com.ralsavex.module.coreutils.interf;

/**
 * 网络状态
 * toString returns the numeric code of the state ("-1" no network, "0" unknown, "1" wifi, "2".."5" the
 * cellular generation), as the callers put it into logs and request parameters.
 */
public enum NetState {
    /** 无网络 */
    NET_NO("-1"),
    /** 未知网络 */
    NET_UNKNOWN("0"),
    /** wifi网络 */
    NET_WIFI("1"),
    /** 2G网络 */
    NET_2G("2"),
    /** 3G网络 */
    NET_3G("3"),
    /** 4G网络 */
    NET_4G("4"),
    /** 5G网络 */
    NET_5G("5");

    private final String code;

    NetState(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
